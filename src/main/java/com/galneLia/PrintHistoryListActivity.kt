/*
 * Lists the current user's print history from Realm, newest first, in a swipe-to-refresh list,
 * lets the user delete one record or all of them, and reopens a record in PrintPreviewActivity.
 * The query keeps the managed results in dbData and gives the adapter an unmanaged copy in
 * queryAllDog, and deletions index both by the same position. A tap chooses a path by
 * activityType. Some paths start the preview at once; the others first load images with Glide, put
 * the bitmaps in CacheDoubleUtils and start the preview from the load callbacks. titleList is
 * shared by all taps and is cleared at the start of each one.
 */
package com.galneLia

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.Application.AppApplication
import com.Utils.Code
import com.Utils.DialogUtils
import com.Utils.GlideEngine
import com.Utils.ImageDisposeUtil
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenretia.smartprint.R
import com.luck.picture.lib.tools.SPUtils
import com.galneLia.adapter.PrintHistoryListAdapter
import com.melvonia.PrintHistoryData
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.android.synthetic.main.activity_print_history_list.*
import java.io.Serializable

class PrintHistoryListActivity : BaseActivity(),SwipeRefreshLayout.OnRefreshListener {


    /**
     * This Realm instance is taken when the activity is constructed and closed in onDestroy, so
     * every query and delete in this activity runs on it.
     */
    val mRealm = AppApplication.getInstance().realm
    /**
     * These are the managed results, sorted by date descending, that deleteDate and deleteAllDate
     * act on. Row i here must be the same record as element i of queryAllDog.
     */
    lateinit var dbData: RealmResults<PrintHistoryData>
    /**
     * This is the detached copy the adapter shows. It is in the same order as dbData, and it is
     * replaced on each refresh.
     */
    lateinit var queryAllDog :ArrayList<PrintHistoryData>
    /**
     * Holds the titles sent to the preview as "titleList". Loops and Glide callbacks add to it,
     * and it is cleared at each item tap.
     */
    val titleList = ArrayList<String>()
    lateinit var adapter  : PrintHistoryListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_print_history_list)
        tv_base_title.text = getString(R.string.print_record)
        icon_add.visibility = View.VISIBLE
        tv_right.text = getString(R.string.clear)
        icon_add.setImageResource(R.drawable.icon_qingkong)
        refresh.setColorSchemeColors(resources.getColor(R.color._2EB9FE))
        refresh.setOnRefreshListener(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)

        val engine = GlideEngine(this)
        //设置recylerview适配器数据
        queryAllDog = queryAllDog() as ArrayList<PrintHistoryData>
        // The adapter gets this same list instance. The removeAt and clear calls in the delete
        // methods therefore change what it shows once notifyDataSetChanged runs.
        adapter = PrintHistoryListAdapter(queryAllDog,engine)
        recyclerView.adapter = adapter
        onItemClick()

        // Clearing everything needs confirmation. Cancelling does nothing, and confirming deletes
        // every matched row and redraws the list.
        change_facility.setOnClickListener {
            DialogUtils.showTow("", getString(R.string.clear_all_records),object : DialogUtils.DialogCallBack {
                override fun positiveClick(text: String) {
                    deleteAllDate()
                    adapter.notifyDataSetChanged()
                }
                override fun negativeClick() {

                }
            }).show(supportFragmentManager)
        }

    }

    fun onItemClick() {
        // A child view click deletes one record after confirmation. The position i is used as the
        // index into both dbData and queryAllDog.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            DialogUtils.showTow("", getString(R.string.clear_one_record),object : DialogUtils.DialogCallBack {
                override fun positiveClick(text: String) {
                    deleteDate(i)
                    adapter.notifyDataSetChanged()
                }
                override fun negativeClick() {
                }
            }).show(supportFragmentManager)
        }

        // A tap on a row reopens that record. The target and extras depend on the stored
        // activityType, and an unknown type starts nothing.
        adapter.setOnItemClickListener { adapter, view, i ->

                val data = queryAllDog!![i]
                titleList.clear()
                // The dialog is dismissed at the end of this handler. Glide callbacks run later,
                // so on the image paths it closes before the images finish loading.
                showDialog()
                // Wrong-question records go straight to the preview. The stored content is passed
                // both as the image URL and as PICURL, with rotateNum 1.
                if (Code.CAMERA_WRONG.equals(data.activityType)){
                    val intent = Intent(this@PrintHistoryListActivity, PrintPreviewActivity::class.java)
                    intent.putExtra(Code.PRINT_IMAGE_URL, data.content)
                    intent.putExtra("isWrongBook", true)
                    intent.putExtra("type", Code.CAMERA_WRONG)
                    intent.putExtra(Code.ACTIVITY_NAME, Code.CAMERA_WRONG)
                    intent.putExtra(Code.PICURL, data.content)
                    intent.putExtra(Code.JUYIFANSANCODE, data.getJyfsCode())
                    intent.putExtra("rotateNum", 1)
                    StartActivityUtils.startActivity(intent)
                }else if (Code.FORMULA.equals(data.activityType) ||
                        Code.IMAGE_TEXT.equals(data.activityType) ||
                        Code.PRINT_RESOURCE.equals(data.activityType) ||
                        Code.CAMERA_CROP.equals(data.activityType)){
                    // An empty imageData list starts nothing. Otherwise each entry adds its title
                    // at once, and the preview starts only when the counter reaches the number of
                    // entries. With 3 images, the first two callbacks return early and the third
                    // starts the activity.
                    if (data.imageData.size>0){
                        var loadedNum = 0
                        for(imageData in data.imageData) {
                            titleList.add(imageData.imgTitle)
                            // Memory and disk caching are both skipped here, so each image is
                            // fetched again on every tap.
                            Glide.with(this@PrintHistoryListActivity)
                                    .asBitmap()
                                    .load(imageData.imgUrl)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                                            val contentUrl = imageData.imgUrl
                                            var result: Bitmap
                                            // Only URLs ending in ".png" pass through pngToWhite.
                                            // Every image then passes through toGray before it is
                                            // cached.
                                            result = if (contentUrl.endsWith(".png")) {
                                                ImageDisposeUtil.pngToWhite(resource)
                                            } else {
                                                resource
                                            }
                                            val bitmap: Bitmap = ImageDisposeUtil.toGray(result)
                                            // Bitmaps are cached under their title. Two entries
                                            // with the same title overwrite each other here,
                                            // although titleList holds the title twice.
                                            CacheDoubleUtils.getInstance().put(imageData.imgTitle, bitmap)
                                            loadedNum++
                                            if (loadedNum < data.imageData.size) return
                                            val intent = Intent(this@PrintHistoryListActivity, PrintPreviewActivity::class.java)
                                            intent.putExtra("type", data.activityType)
                                            intent.putExtra(Code.ACTIVITY_NAME, data.activityType)
                                            intent.putExtra(Code.PICURL, data.content)
                                            intent.putExtra(Code.JUYIFANSANCODE, data.getJyfsCode())
                                            // Only the last image's callback launches the preview,
                                            // passing titleList with every title.
                                            intent.putExtra("titleList", titleList as Serializable)
                                            StartActivityUtils.startActivity(intent)
                                        }
                                    })
                        }
                    }
                }else if (Code.XUEKEWANG_HTML.equals(data.activityType)){

                    // These records need no loading. The stored question fields are passed
                    // straight through with needCrop set to false.
                    val intent = Intent(this@PrintHistoryListActivity, PrintPreviewActivity::class.java)
                    intent.putExtra("type", Code.XUEKEWANG_HTML)
                    intent.putExtra(Code.XUEKEWANG_CONTENT, data.xkw_content)
                    intent.putExtra(Code.XUEKEWANG_ANSWER, data.xkw_answer)
                    intent.putExtra(Code.XUEKEWANG_ANALYSIS, data.xkw_analysis)
                    intent.putExtra(Code.KNOWLEDGETITLE, data.xkw_knowledgePoints)
                    intent.putExtra(Code.XUEKEWANG_QUESTIONID, data.getXkwId())
                    intent.putExtra(Code.JUYIFANSANCODE, data.jyfsCode)
                    intent.putExtra("needCrop", false)
                    intent.putExtra(Code.ACTIVITY_NAME, Code.XUEKEWANG_HTML)
                    StartActivityUtils.startActivity(intent)


                }else if (Code.WRONGBOOK_PRINT.equals(data.activityType)){
                        // Only the first two image entries are used, and any later entries are
                        // ignored. The first is cached and stored under one fixed key, the second
                        // under another.
                        if(data.imageData.size>0) {
                                var loadImageNum = 0
                                Glide.with(this@PrintHistoryListActivity)
                                        .asBitmap()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(data.imageData[0]?.imgUrl)
                                        .into(object : SimpleTarget<Bitmap>() {
                                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                                                // The first image goes through printText, unlike the
                                                // grayscale path above. Its URL is also saved in
                                                // SPUtils under the same key.
                                                val bitmap: Bitmap = ImageDisposeUtil.printText(resource)
                                                CacheDoubleUtils.getInstance().put("题目", bitmap)
                                                titleList.add("题目")
                                                com.blankj.utilcode.util.SPUtils.getInstance().put("题目", data.imageData.get(0)?.imgUrl)
                                                loadImageNum++
                                                if (data.imageData.size < 2 || loadImageNum == 2) {
                                                    wrongBookPrint(data.jyfsCode)
                                                    LogUtils.e("1111111")
                                                }
                                            }
                                        })

                                // The second load starts only when there are at least two entries,
                                // so the size check in its callback always sees two.
                                if (data.imageData.size>1) {

                                    Glide.with(this@PrintHistoryListActivity)
                                            .asBitmap()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .load(data.imageData[1]?.imgUrl)
                                            .into(object : SimpleTarget<Bitmap>() {
                                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                                                    val bitmap2: Bitmap = ImageDisposeUtil.printText(resource)
                                                    CacheDoubleUtils.getInstance().put("解析", bitmap2)
                                                    // The order of these two titles in titleList follows
                                                    // the order in which the loads finish, not the order
                                                    // of the entries.
                                                    titleList.add("解析")
                                                    com.blankj.utilcode.util.SPUtils.getInstance().put("解析", data.imageData.get(1)?.imgUrl)
                                                    loadImageNum++
                                                    if (data.imageData.size < 2 || loadImageNum == 2) {
                                                        wrongBookPrint(data.jyfsCode)
                                                        LogUtils.e("1111111")
                                                    }

                                                }
                                            })
                                }
                        }

                }else if (Code.HTMLTYPE.equals(data.activityType)){
                    if (data.imageData.size>0) {
                         // Text titles come first, then each image entry's title. Each image
                         // entry starts its own load and caches under its own title; the last
                         // load to complete launches the preview.
                         if(data.textData.size>0) {
                             for (textData in data.textData){
                                 titleList.add(textData.textTitle)
                                 // Text content is written to the luck SPUtils store under its
                                 // title, so the preview must look it up by the same title.
                                 SPUtils.getInstance().put(textData.textTitle, textData.textContent)
                             }
                         }
                         // This counter is shared by all the callbacks started in the loop below.
                         // The preview starts only after the last one finishes.
                         var loadedNum = 0
                         for(imageData in data.imageData){
                             titleList.add(imageData.imgTitle)
                             Glide.with(this@PrintHistoryListActivity)
                                     .asBitmap()
                                     .diskCacheStrategy(DiskCacheStrategy.ALL)
                                     .load(imageData.imgUrl)
                                     .into(object : SimpleTarget<Bitmap>() {
                                         override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                                             // Unlike the other image paths, the bitmap is cached
                                             // as loaded, with no further processing.
                                             CacheDoubleUtils.getInstance().put(imageData.imgTitle, resource)
                                             loadedNum++
                                             if (loadedNum < data.imageData.size) return
                                             val intent = Intent(this@PrintHistoryListActivity, PrintPreviewActivity::class.java)
                                             intent.putExtra("type", "")
                                             intent.putExtra("titleList", titleList as Serializable)
                                             intent.putExtra(Code.MP3URL,data.mp3Url)
                                             intent.putExtra(Code.ACTIVITY_NAME, Code.HTMLTYPE)
                                             StartActivityUtils.startActivity(intent)


                                         }
                                     })
                         }

                    }else if (data.textData.size>0) {

                            // A record with text only and no images starts the preview at once,
                            // with every text title in order.
                            for (textData in data.textData){
                                titleList.add(textData.textTitle)
                                SPUtils.getInstance().put(textData.textTitle, textData.textContent)
                            }
                            val intent = Intent(this@PrintHistoryListActivity, PrintPreviewActivity::class.java)
                            intent.putExtra("type", "文字")
                            intent.putExtra("titleList", titleList as Serializable)
                            intent.putExtra(Code.MP3URL,data.mp3Url)
                            intent.putExtra(Code.ACTIVITY_NAME, Code.HTMLTYPE)
                            StartActivityUtils.startActivity(intent)

                    }
                }

                dimessDialog()
        }

    }

    /**
     * Called only from the wrong-book callbacks, after both fixed titles (or the single one) are
     * in titleList. It starts the activity through ActivityUtils rather than StartActivityUtils.
     */
    fun wrongBookPrint(code: String) {
        val intent = Intent(this, PrintPreviewActivity::class.java)
        intent.putExtra("type", Code.WRONGBOOK_PRINT)
        intent.putExtra("titleList", titleList as Serializable)
        intent.putExtra(Code.ACTIVITY_NAME, Code.WRONGBOOK_PRINT)
        intent.putExtra("rotateNum", 1)
        intent.putExtra(Code.JUYIFANSANCODE, code)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Keeps rows whose userId matches the stored "UserId" and whose content is non-null and
     * non-empty, then sorts them by date descending. dbData is reassigned on every call, so after
     * a refresh it still lines up with the new copy. The returned list is detached from Realm, so
     * the adapter can change it freely.
     */
    fun queryAllDog(): List<PrintHistoryData> {
        dbData = mRealm.where(PrintHistoryData::class.java).equalTo("userId", SPUtils.getInstance().getString("UserId"))
                    .isNotEmpty("content").isNotNull("content").findAll()
        dbData = dbData.sort("date", Sort.DESCENDING)
        return mRealm.copyFromRealm<PrintHistoryData>(dbData)!!
    }
    //删除单个
    fun deleteDate(pos : Int){
        // The managed row is deleted inside a transaction first, and then the same index is
        // removed from the copy. Because RealmResults update live, dbData also shrinks by one, so
        // the two lists stay aligned for the next delete.
        mRealm.executeTransaction { dbData[pos]?.deleteFromRealm()  }
        queryAllDog.removeAt(pos)
        LogUtils.e("删除成功")
    }
    //清空全部
    fun deleteAllDate(){
        // This removes every row that matched the last query, not every row in the table.
        mRealm.executeTransaction { dbData.deleteAllFromRealm() }
        queryAllDog.clear()
        LogUtils.e("删除成功")
    }

    /**
     * Closes the Realm instance taken at construction, after which dbData can no longer be used.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRealm.close()
    }

    /**
     * The refresh spinner stops at once because the query runs synchronously on this thread.
     */
    override fun onRefresh() {
        refresh.isRefreshing = false
        queryAllDog = queryAllDog() as ArrayList<PrintHistoryData>
        // setNewData gets the new list, and queryAllDog was reassigned just before, so later taps
        // and deletes use the same instance the adapter shows.
        adapter!!.setNewData(queryAllDog)
    }
}
