/*
 * Lets the user pick a second-level category from a grid grouped under first-level headers, and
 * returns that choice to the calling screen. The tree comes from JSON cached under "ChineseTree"
 * through SPUtils, or from getTelneVoTreeRequest when the cache is empty. getData flattens it into
 * treeList, which the adapter holds by reference. Tapping an item row sets result Code.FILTRATE
 * with its values and finishes; tapping a header does nothing.
 */
package com.TelneVo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Beans.TelneVoTreeBean
import com.Beans.GradeBean
import com.Beans.GradeItem
import com.DraraLix.getTelneVoTreeRequest
import com.Utils.Code
import com.adapter.GradeChooseAdapter
import com.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenretia.smartprint.R

import java.util.ArrayList

class ChineseFiltrateActivity : BaseActivity() {

    lateinit var treeList: ArrayList<GradeBean>
    lateinit var adapter: GradeChooseAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chinese_filtrate)
        findViewById<TextView>(R.id.tv_base_title).text = "资源分类"
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        treeList = arrayListOf()
        // The adapter keeps this same list instance, so getData refills it in place and then
        // notifies the adapter.
        adapter = GradeChooseAdapter(treeList)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this,3)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val string = SPUtils.getInstance().getString("ChineseTree")
        if(!StringUtils.isEmpty(string)){
            val telneVoTreeBean = GsonUtils.fromJson(string, TelneVoTreeBean::class.java)
            getData(telneVoTreeBean)
        }else{
            getTelneVoTree()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val gradeBean = treeList[position]
            // Header rows are built without a GradeItem, so only item rows return a result.
            if(gradeBean.t!=null){
                var intent = Intent()
                intent.putExtra("cat2Id",gradeBean.t!!.pos.toString())
                intent.putExtra("cat2",gradeBean.t!!.grade)
                // pos is the 1-based group index that getData gave the item.
                intent.putExtra("pos",gradeBean.pos)
                intent.putExtra("selectPos",gradeBean.t!!.head)
                setResult(Code.FILTRATE,intent)
                finish()
            }
        }
    }

    private fun getTelneVoTree() {
        getTelneVoTreeRequest.httpRequest(object : getTelneVoTreeRequest.CallBackListener{
            override fun onSuccess(bean: TelneVoTreeBean?) {
                // A null bean or null data leaves the grid empty.
                if(bean!=null&&bean.data!=null){
                    getData(bean)
                }
            }
        })
    }

    private fun getData(data: TelneVoTreeBean?) {
        // Clearing first keeps a repeated call from duplicating rows.
        treeList.clear()
        for (i in 0 until data!!.data.size) {
            val cat1 = data.data[i].cat1
            var host=GradeBean(true, cat1.name,false)
            treeList.add(host)
            data.data[i].cat2s.forEachIndexed { index, it ->
                var gradeItem = GradeItem(it.name, it.id, index.toString())
                // i + 1 makes group numbers 1-based: every second-level entry under the first
                // header gets 1, those under the second get 2.
                var itemBean=GradeBean(gradeItem,i+1)
                treeList.add(itemBean)
            }
        }
        adapter.notifyDataSetChanged()
    }
}
