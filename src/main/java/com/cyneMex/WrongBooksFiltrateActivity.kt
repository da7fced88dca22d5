/*
 * Shows a four-column grid of filter choices and returns the chosen filters to the calling screen
 * as an activity result. The shared list starts with entries from GradeData. loadData then appends
 * importance, error-reason and source sections built from the server reply. The click listener
 * toggles isSelect on the same GradeBean objects the adapter draws. Items are grouped by pos:
 * group 0 allows one choice, and in groups 1 to 3 the "全部" (all) item and the other items of its
 * group clear each other. Confirm turns the selections into a start timestamp and three
 * comma-terminated strings before finishing, and reset clears every selection.
 */
package com.cyneMex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Beans.GetTagTitleBean
import com.Beans.GradeBean
import com.Beans.GradeItem
import com.DraraLix.GetTagTitleListRequest
import com.Utils.TimeUtils
import com.adapter.WrongBooksFiltrateAdapter
import com.base.BaseActivity
import com.data.GradeData
import com.fenretia.smartprint.R
import com.noober.background.view.BLButton

class WrongBooksFiltrateActivity : BaseActivity() {

    lateinit var list:ArrayList<GradeBean>
    lateinit var selectList:ArrayList<String>
    lateinit var sectionAdapter: WrongBooksFiltrateAdapter
    /**
     * Stays 0 unless a group-0 item is selected at confirm time; endTimeStamp is read once when
     * the activity instance is created.
     */
    var startTimeStamp:Long=0
    var endTimeStamp:Long=TimeUtils.getNowTime()
    lateinit var mastery:String
    /**
     * These three strings are rebuilt from empty on each confirm.
     */
    var importance:String=""
    var reasonsForErrors:String=""
    var sourcesOfErrors:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wrong_books_filtrate)
        findViewById<LinearLayout>(R.id.change_facility).visibility= View.GONE

        findViewById<TextView>(R.id.tv_base_title).text="筛选"
        // The same list object is held by the adapter and appended to by loadData, so later
        // additions appear after notifyDataSetChanged.
        list = GradeData.getFiltrateDate()

        selectList= ArrayList()

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(this, 4)
        sectionAdapter = WrongBooksFiltrateAdapter(list)

        // Taps on rows whose t is null change nothing.
        sectionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = list[position]
            val item1 = item.t
            if(item1!==null){
                if(item1.pos==0){
                    //只能选择一个
                    for (i in list.indices){
                        if(!list[i].isHeader){
                            if(list[i].t.pos==item1.pos){
                                list[i].t.isSelect=false
                            }
                        }
                    }
                    item1.isSelect=!item1.isSelect
                }else{
                    // Tapping all toggles it and clears the rest of its group; e.g. with A and B
                    // chosen in group 2, tapping all leaves only all selected.
                    if(item1.grade=="全部"){
                        item1.isSelect=!item1.isSelect
                        for (i in list.indices){
                            if(!list[i].isHeader){
                                if(list[i].t.pos==item1.pos&&list[i].t.grade!="全部"){
                                    list[i].t.isSelect=false
                                }
                            }
                        }
                    }else{
                        // A specific item first deselects its group's all item, matched here by
                        // the row's pos rather than t.pos, then toggles itself, so several items
                        // in a group can be chosen together.
                        val pos = item.t.pos
                        for (i in list.indices){
                            if(!list[i].isHeader){
                                if(list[i].pos==pos){
                                    if(list[i].t.grade=="全部"){
                                        list[i].t.isSelect=false
                                    }
                                }
                            }
                        }
                        item1.isSelect=!item1.isSelect
                    }
                }
                // Redraws the whole grid because several rows may have changed.
                sectionAdapter.notifyDataSetChanged()
            }

        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter=sectionAdapter
        loadData()
        onClick()
    }

    private fun loadData(){
        GetTagTitleListRequest.httpRequest(object :GetTagTitleListRequest.CallBackListener{
            override fun onSuccess(bean: GetTagTitleBean) {
                // Each field is a comma list; dropLastWhile drops trailing empty pieces, so "a,b,"
                // yields a and b.
                val masterys = bean.mastery.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val reasonsForErrors = bean.reasonsForErrors.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val sourcesOfErrors = bean.sourcesOfErrors.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val defaultReasons = bean.defaultReasons.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val defaultSources = bean.defaultSources.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Each section is a header row, then an all item, then its entries, all tagged
                // with the section's pos so the click rules and the confirm loop can group them.
                list.add(GradeBean(true, "重要程度", false))
                list.add(GradeBean(GradeItem("全部", 1), 1))
                for (i in masterys.indices) {
                    list.add(GradeBean(GradeItem(masterys[i], 1), 1))
                }

                list.add(GradeBean(true, "错误原因", false))
                list.add(GradeBean(GradeItem("全部", 2), 2))
                // Default reasons are added before the server's own reasons, and a name present in
                // both appears twice.
                for (i in defaultReasons.indices) {
                    list.add(GradeBean(GradeItem(defaultReasons[i], 2), 2))
                }
                for (i in reasonsForErrors.indices) {
                    list.add(GradeBean(GradeItem(reasonsForErrors[i], 2), 2))
                }

                list.add(GradeBean(true, "课题来源", false))
                list.add(GradeBean(GradeItem("全部", 3), 3))
                for (i in defaultSources.indices) {
                    list.add(GradeBean(GradeItem(defaultSources[i], 3), 3))
                }
                for (i in sourcesOfErrors.indices) {
                    list.add(GradeBean(GradeItem(sourcesOfErrors[i], 3), 3))
                }
                sectionAdapter.notifyDataSetChanged()
            }

        })
    }

    private fun onClick(){
        findViewById<BLButton>(R.id.btn_ok).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                importance=""
                reasonsForErrors=""
                sourcesOfErrors=""
                // Rows are scanned in list order, so names appear in each string in the order they
                // are shown.
                for (i in list.indices){
                    if(!list[i].isHeader){
                        val item = list[i].t
                        if(item.isSelect){
                            if(item.pos==0){
                                // The offsets are 7, 30, 90, 180 and 360 days counted in seconds
                                // and subtracted from endTimeStamp; any other group-0 name leaves
                                // startTimeStamp unchanged.
                                if(item.grade=="一周内"){
                                    startTimeStamp = endTimeStamp - 604800
                                }else if(item.grade=="一月内"){
                                    startTimeStamp = endTimeStamp - 2592000
                                } else if (item.grade == "三月内") {
                                    startTimeStamp = endTimeStamp - 7776000
                                } else if (item.grade == "半年内") {
                                    startTimeStamp = endTimeStamp - 15552000
                                } else if (item.grade == "一年内") {
                                    startTimeStamp = endTimeStamp - 31104000
                                }
                            }else if(item.pos==1){
                                // Each selected name gets a trailing comma, e.g. choosing all and
                                // X gives "全部,X,", and no selection gives an empty string.
                                importance+="${item.grade},"
                            }else if(item.pos==2){
                                reasonsForErrors+="${item.grade},"
                            }else if(item.pos==3){
                                sourcesOfErrors+="${item.grade},"
                            }
                        }
                    }
                }

                val intent = Intent()
                intent.putExtra("startTimeStamp", startTimeStamp)
                intent.putExtra("importance", importance)
                intent.putExtra("reasonsForErrors",reasonsForErrors)
                intent.putExtra("sourcesOfErrors",sourcesOfErrors)
                // The caller reads the four extras under these keys from its activity result.
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

        })

        findViewById<BLButton>(R.id.btn_reset).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Only selections are cleared; the rows loaded from the server stay in the list.
                for (i in list.indices){
                    if(!list[i].isHeader){
                        list[i].t.isSelect=false
                    }
                }
                sectionAdapter.notifyDataSetChanged()
            }

        })
    }

}
