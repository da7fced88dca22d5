/*
 * Fills a vertical list once from a single request. onCreate sets the title from the cat3 extra
 * and attaches a FormulaInfoAdapter. It then hands subject, grade, cat2 and cat3 to
 * getFormulaInfoRequest.httpRequest, whose onSuccess callback replaces the adapter's rows with the
 * returned data.
 */
package com.soldetra.activity

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Beans.FormulaInfoBean
import com.DraraLix.getFormulaInfoRequest
import com.Utils.GlideEngine
import com.base.BaseActivity
import com.soldetra.adapter.FormulaInfoAdapter
import com.fenretia.smartprint.R

/**
 * The formulas of the category FormulaFiltrateActivity picked (extras subject, grade, cat2, cat3); a tap opens one
 * to print.
 */
class FormulaListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula)
        val cat3 = intent.getStringExtra("cat3")
        findViewById<TextView>(R.id.tv_base_title).text = cat3
        val adapter = FormulaInfoAdapter(GlideEngine(this))
        // Taps go to ItemClickListener, which needs this activity both for Glide and as the
        // context of the print preview intent.
        adapter.onItemClickListener = ItemClickListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The adapter is created before the request because the callback fills that same instance.
        getFormulaInfoRequest.httpRequest(intent.getStringExtra("subject"), intent.getStringExtra("grade"),
                intent.getStringExtra("cat2"), cat3, 0, object : getFormulaInfoRequest.CallBackListener {
            override fun onSuccess(formulaInfoBean: FormulaInfoBean, extra: String?) {
                adapter.setNewData(formulaInfoBean.data)
            }
        })
    }
}
