/*
 * Shows formula categories as a two-column grid loaded from a network request, with a search icon
 * in the title bar. onCreate builds the views and the adapter first, then starts getFormulaCat,
 * whose success callback fills that shared adapter. Tapping a cell passes that cell's bean to the
 * details screen, and the search icon opens the search screen.
 */
package com.soldetra.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Beans.FormulaCat1Bean
import com.DraraLix.getFormulaCat1Request
import com.Utils.Code
import com.Utils.GlideEngine
import com.Utils.StartActivityUtils
import com.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soldetra.adapter.FormulaAdapter
import com.fenretia.smartprint.R

class FormulaActivity :BaseActivity(){
    /**
     * Assigned in onCreate before the request is sent, so the success callback can use it.
     */
    lateinit var adapter: FormulaAdapter
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula)
        findViewById<TextView>(R.id.tv_base_title).text=Code.FORMULA_TYPE
        findViewById<ImageView>(R.id.img_filtrate).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.img_filtrate).setImageResource(R.drawable.icon_sousuo_hei)
        findViewById<LinearLayout>(R.id.change_facility).visibility=View.GONE
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager=GridLayoutManager(this,2)
        var gl= GlideEngine(this)
        adapter = FormulaAdapter(gl)
        findViewById<RecyclerView>(R.id.recyclerView).adapter =adapter
        getFormulaCat()
        adapter.onItemClickListener=object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The items are the DataBean list set in getFormulaCat, so position indexes that
                // list directly.
                var dataBean =adapter.data.get(position) as FormulaCat1Bean.DataBean
                var intent =Intent(this@FormulaActivity,FormulaDetailsActivity::class.java)
                // The tapped bean travels to the details screen under the key "data".
                intent.putExtra("data",dataBean)
                StartActivityUtils.startActivity(intent)

            }
        }
        findViewById<ImageView>(R.id.img_filtrate).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                StartActivityUtils.startActivity(this@FormulaActivity,FormulaSearchActivity::class.java)
            }

        })

    }
    private fun getFormulaCat(){
        getFormulaCat1Request.httpRequest(object : getFormulaCat1Request.CallBackListener{
            override fun onSuccess(bean: FormulaCat1Bean?) {
                // Replaces the grid's whole list with the response data, so each call shows only
                // the latest result.
                adapter.setNewData(bean?.data)
                adapter.notifyDataSetChanged()
            }

        })
    }
}
