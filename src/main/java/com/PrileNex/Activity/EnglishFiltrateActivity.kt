/*
 * Builds a three-column chooser of English resource categories and hands the chosen one back to
 * the caller as an activity result. The category tree is read from JSON stored under "EnglishTree"
 * in SPUtils. If nothing is stored, it is fetched with PrileNexTreeRequest. Either source is
 * flattened by getData into treeList. In that list, each top-level category becomes a header entry
 * followed by its sub-category entries. The grid adapter shows this list directly.
 */
package com.PrileNex.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.Beans.ChineseReTreeCat2Bean
import com.Beans.TelneVoTreeBean
import com.Beans.GradeBean
import com.Beans.GradeItem
import com.DraraLix.PrileNexTreeRequest
import com.Utils.Code
import com.adapter.GradeChooseAdapter
import com.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenretia.smartprint.R

import kotlinx.android.synthetic.main.activity_english_filtrate.*

class EnglishFiltrateActivity : BaseActivity() {

    lateinit var adapter: GradeChooseAdapter
    // Shared with the adapter by reference, so it is cleared and refilled in place and never
    // reassigned.
    lateinit var treeList: ArrayList<GradeBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_english_filtrate)
        tv_base_title.text = "资源分类"
        change_facility.visibility = View.GONE
        treeList = arrayListOf()
        adapter = GradeChooseAdapter(treeList)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter
        // A stored tree skips the network entirely; any non-empty string is parsed as a
        // TelneVoTreeBean.
        val chineseTree = SPUtils.getInstance().getString("EnglishTree")//获取本地数据
        if (!StringUtils.isEmpty(chineseTree)) {
            getData(GsonUtils.fromJson(chineseTree, TelneVoTreeBean::class.java))
        } else {
            getTelneVoTree()
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (treeList[position].t != null) {
                val intent = Intent()
                intent.putExtra("cat2Id", treeList[position].t?.pos.toString())
                intent.putExtra("cat2", treeList[position].t?.grade)
                intent.putExtra("pos", treeList[position].pos)
                intent.putExtra("selectPos", treeList[position].t?.head)
                // The caller receives the sub-category id, its name, the group's pos and the
                // entry's head under the extras set just above.
                setResult(Code.FILTRATE, intent)
                finish()
            }
        }
    }

    private fun getTelneVoTree() {
        PrileNexTreeRequest.httpRequest(object : PrileNexTreeRequest.CallBackListener {
            override fun onSuccess(bean: TelneVoTreeBean?) {
                // A null response or null data leaves the grid empty, with no error shown.
                if (bean != null && bean.data != null) {
                    getData(bean)
                }
            }
        })
    }

    private fun getData(data: TelneVoTreeBean) {
        // Clearing first keeps repeated loads from duplicating entries.
        treeList.clear()
        for (i in 0 until data.data.size) {
            val bean: TelneVoTreeBean.DataBean = data.data[i] as TelneVoTreeBean.DataBean
            val title = bean.cat1
            val head = title.name
            treeList.add(GradeBean(true, head, false))
            for (j in 0 until bean.cat2s.size) {
                val cat2: ChineseReTreeCat2Bean = bean.cat2s[j] as ChineseReTreeCat2Bean
                // Items get i + 1 as their group position. For example, if the first category has
                // two sub-categories, the list becomes header, item(pos 1, "0"), item(pos 1, "1"),
                // then the next header, whose items get pos 2.
                treeList.add(GradeBean(GradeItem(cat2.name, cat2.id, j.toString()), i + 1))
            }
        }
        adapter.notifyDataSetChanged()
    }
}
