/*
 * Shows a three-column grid of resource categories for the subject and grade passed in the
 * launching intent. onCreate binds an adapter to treeList and starts the category request, and
 * getData rebuilds treeList from the response as header rows followed by their item rows. Tapping
 * a row opens FormulaListActivity with subject, grade and that row's two category values, then
 * closes this screen, while the search icon opens FormulaSearchActivity.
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

import com.Beans.FormulaCat2AndCat3Bean
import com.Beans.GradeBean
import com.Beans.GradeItem
import com.DraraLix.getFormulaCat2AndCat3Request
import com.Utils.StartActivityUtils
import com.base.BaseActivity
import com.soldetra.adapter.FormulaFilterAdapter
import com.fenretia.smartprint.R

class FormulaFiltrateActivity : BaseActivity() {
    /**
     * The adapter and the click listener share this list, so an adapter position is also an index
     * into treeList.
     */
    lateinit var treeList: ArrayList<GradeBean>
    lateinit var adapter: FormulaFilterAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula_filtrate)
        val subject = intent.getStringExtra("subject")
        val grade = intent.getStringExtra("grade")
        findViewById<TextView>(R.id.tv_base_title).text = "资源分类"
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        findViewById<ImageView>(R.id.img_filtrate).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_filtrate).setImageResource(R.drawable.icon_sousuo_hei)
        treeList = arrayListOf()
        adapter = FormulaFilterAdapter(treeList)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this@FormulaFiltrateActivity, 3)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        //调用接口
        formulaCat2AndCat3(subject, grade)

        adapter.setOnItemClickListener { adapter, view, position ->

                    val gradeBean = treeList.get(position)

                    StartActivityUtils.startActivity(Intent(this@FormulaFiltrateActivity, FormulaListActivity::class.java).apply {
                        putExtra("subject", subject)
                        putExtra("grade", grade)
                        putExtra("cat2", (gradeBean.t as GradeItem).head)
                        putExtra("cat3", (gradeBean.t as GradeItem).grade)
                    })
                    // Finishing here means Back from the list screen skips this picker.
                    finish()
        }

        //点击搜索按钮进入搜索页面
        findViewById<ImageView>(R.id.img_filtrate).setOnClickListener {
            StartActivityUtils.startActivity(this@FormulaFiltrateActivity, FormulaSearchActivity::class.java)
        }
    }

    private fun formulaCat2AndCat3(subject: String, grade: String) {

        getFormulaCat2AndCat3Request.httpRequest(subject, grade, object : getFormulaCat2AndCat3Request.CallBackListener {

            override fun onSuccess(formulaCatBean: FormulaCat2AndCat3Bean?) {
                // If the response or its data is null, nothing happens and the grid keeps its
                // current rows.
                if(formulaCatBean!=null&&formulaCatBean.data!=null)
                getData(formulaCatBean)
            }
        })
    }

    private fun getData(formulaCat2AndCat3Bean: FormulaCat2AndCat3Bean) {

        // Clearing first stops a second response from adding duplicate rows.
        treeList.clear()

        var l = formulaCat2AndCat3Bean.data.size
        // For example, two cat2 entries with three and two cat3 entries give seven rows: header,
        // three items, header, two items.
        for (i in 0 until l) {
            var formulaBean = formulaCat2AndCat3Bean.data.get(i)
            treeList.add(GradeBean(true, formulaBean.cat2, false))
            var n = formulaBean.cat3List.size
            for (j in 0 until n) {
                var cat3Bean = formulaBean.cat3List.get(j)
                treeList.add(GradeBean(GradeItem(cat3Bean.cat3, formulaBean.cat2)))
            }
        }
        // The whole list is rebuilt, so the adapter gets a full refresh instead of per-item
        // notifications.
        adapter.notifyDataSetChanged()
    }

}
