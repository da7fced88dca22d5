/*
 * Lists the documents found by a device scan and lets the user filter them by file type with five
 * tabs. onCreate connects a RecyclerView to ScanFileAdapter and starts DocScannerTask. Its
 * callback copies the results into allList, which holds the full set, and into selectList, which
 * is the list on screen. Each tab handler rebuilds selectList from allList by matching extensions
 * in the title. It then passes that list to the adapter and highlights only its own tab. allList
 * is written only by the scan callback, while selectList is the list the adapter and all filters
 * share.
 */
package com.CalvaDor.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.CalvaDor.adapter.ScanFileAdapter
import com.Utils.DocScannerTask
import com.Utils.Document
import com.base.BaseActivity
import com.fenretia.smartprint.R
import kotlinx.android.synthetic.main.activity_scan_file_list.*

class ScanFileListActivity : BaseActivity() {
    lateinit var adapter: ScanFileAdapter
    // This one instance is handed to the adapter and is cleared and refilled by every filter, so
    // the adapter and the tab handlers always work on the same list.
    lateinit var selectList: ArrayList<Document>
    // Holds the full scan result, which every filter reads from, so switching between tabs never
    // drops documents.
    lateinit var allList: ArrayList<Document>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_file_list)

        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        findViewById<TextView>(R.id.tv_base_title).text = "文档打印"
        // The All tab starts highlighted to match the unfiltered list that is shown once the scan
        // returns.
        findViewById<TextView>(R.id.tv_all).isSelected = true

        selectList = ArrayList()
        allList = ArrayList()

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        adapter = ScanFileAdapter()
        recyclerView.adapter = adapter
        // Scan the device for documents and show all of them once found
        DocScannerTask(this, object : DocScannerTask.FileResultCallback<Document>(){
            override fun onResultCallback(result: MutableList<Document>?) {
                // Both lists receive the same document references but are separate ArrayLists, so
                // clearing selectList later leaves allList intact.
                allList.addAll(result as Collection<Document>)
                selectList.addAll(result)
                adapter.setNewData(selectList)
                adapter.notifyDataSetChanged()
            }
        }).execute()

        // If a tab is clicked before the scan callback runs, allList is still empty and that
        // filter shows no documents.
        onClick()
        onItemClick()
    }

    private fun onItemClick() {
        adapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    // Each handler clears selectList, refills it from allList, refreshes the adapter and sets
    // isSelected so that exactly one of the five tabs is highlighted.
    private fun onClick() {
        tv_all.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                selectList.clear()
                selectList.addAll(allList)
                adapter.setNewData(selectList)
                adapter.notifyDataSetChanged()

                tv_all.isSelected = true
                tv_word.isSelected = false
                tv_pdf.isSelected = false
                tv_ppt.isSelected = false
                tv_excel.isSelected = false
            }
        })

        tv_word.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                selectList.clear()
                for(doc in allList){
                    // Matching uses contains on the whole title and is case-sensitive, so
                    // "report.docx" passes on ".doc" alone, while "REPORT.DOC" does not match.
                    if(doc.title.contains(".doc") || doc.title.contains(".docx")){
                        selectList.add(doc)
                    }
                }
                adapter.setNewData(selectList)
                adapter.notifyDataSetChanged()

                tv_all.isSelected = false
                tv_word.isSelected = true
                tv_pdf.isSelected = false
                tv_ppt.isSelected = false
                tv_excel.isSelected = false
            }
        })

        tv_pdf.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                selectList.clear()
                for(doc in allList){
                    // A title is kept if ".pdf" appears anywhere in it, so "scan.pdf.bak" matches
                    // as well as "scan.pdf".
                    if(doc.title.contains(".pdf")){
                        selectList.add(doc)
                    }
                }
                adapter.setNewData(selectList)
                adapter.notifyDataSetChanged()

                tv_all.isSelected = false
                tv_word.isSelected = false
                tv_pdf.isSelected = true
                tv_ppt.isSelected = false
                tv_excel.isSelected = false
            }
        })

        tv_ppt.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                selectList.clear()
                for(doc in allList){
                    // The same substring rule as the Word tab applies, and a title such as
                    // "deck.pptx" already matches on ".ppt".
                    if(doc.title.contains(".ppt") || doc.title.contains(".pptx")){
                        selectList.add(doc)
                    }
                }
                adapter.setNewData(selectList)
                adapter.notifyDataSetChanged()

                tv_all.isSelected = false
                tv_word.isSelected = false
                tv_pdf.isSelected = false
                tv_ppt.isSelected = true
                tv_excel.isSelected = false
            }
        })

        tv_excel.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                selectList.clear()
                for(doc in allList){
                    // "sheet.xlsx" matches on ".xls", and titles with none of the tab extensions
                    // appear only under All.
                    if(doc.title.contains(".xls") || doc.title.contains(".xlsx")){
                        selectList.add(doc)
                    }
                }
                adapter.setNewData(selectList)
                adapter.notifyDataSetChanged()

                tv_all.isSelected = false
                tv_word.isSelected = false
                tv_pdf.isSelected = false
                tv_ppt.isSelected = false
                tv_excel.isSelected = true
            }
        })
    }
}
