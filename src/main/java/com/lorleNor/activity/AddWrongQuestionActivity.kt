/*
 * Lets the user pick an importance, an error cause, an error source and a target wrong-question
 * book for a question image, then either passes the assembled details to
 * WrongTopicToSortOutActivity or saves the question directly with an add or alter request.
 * onCreate reads the intent extras and fills the book list from the cached "GetDefaultWrongBook"
 * JSON, or fetches it when the cache is unusable. It then wires four WrongLabelsAdapter grids, and
 * loadData fills the three tag lists from the server. When addWrongBookType is "1", the image is
 * encoded and sent to the XueKeWang lookup to collect knowledge points; the flags addKnowledge and
 * canAddWrongBook let that lookup and the OK button finish in either order, because wrongBookBean
 * goes on only after both have happened. The OK button first uploads a local image through
 * UpLoadImage, then takes the same branch.
 */
package com.lorleNor.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Beans.GetTagTitleBean
import com.Beans.WrongBookBean
import com.Beans.WrongBookDetailBean
import com.Beans.XueKeWangBean
import com.Beans.XueKeWangContentsBean
import com.DraraLix.AddTagTitleRequest
import com.DraraLix.AddWrongQuestionRequest
import com.DraraLix.AlterWrongQuestionRequest
import com.DraraLix.DelTagTitleRequest
import com.DraraLix.GetTagTitleListRequest
import com.DraraLix.UpdateWrongBookTimeRequest
import com.DraraLix.WrongBookListRequest
import com.Utils.Code
import com.Utils.DialogUtils
import com.Utils.EventBusUtils
import com.Utils.ImageDisposeUtil
import com.Utils.StartActivityUtils
import com.adapter.WrongLabelsAdapter
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenretia.smartprint.R
import com.http.OkHttpClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Progress
import com.view.MyEditText
import com.cyneMex.WrongBookDetailsXKWHtmlActivity
import com.cyneMex.WrongTopicToSortOutActivity

import java.io.Serializable

class AddWrongQuestionActivity : BaseActivity() {

    /**
     * One adapter per grid, each built over the matching list field, so changes to those lists
     * appear only after notifyDataSetChanged.
     */
    lateinit var importantAdapter: WrongLabelsAdapter
    lateinit var causeAdapter: WrongLabelsAdapter
    lateinit var sourceAdapter: WrongLabelsAdapter
    lateinit var wrongBookAdapter: WrongLabelsAdapter
    /**
     * Name of the chosen book. It starts from the "wrongTitle" extra and is replaced by the first
     * list entry when that extra is empty or not in wrongBookList.
     */
    lateinit var wrongTitle: String
    /**
     * Image location. A value containing "http" counts as already uploaded; any other value is
     * uploaded by UpLoadImage and replaced by the returned response.
     */
    lateinit var wrongBitmapUrl: String
    var juyifansanCode = ""
    /**
     * Sent as juYiFanSanCode both in the bean that is handed on and in the save request.
     */
    var codeNum = ""
    var subject = ""
    /**
     * Set once the knowledge-point lookup has finished or is not needed; wrongBookBean does
     * nothing until this is true.
     */
    var addKnowledge = false
    /**
     * Set by the first call to wrongBookBean, so that a lookup ending later knows OK was already
     * pressed and calls wrongBookBean again.
     */
    var canAddWrongBook = false
    /**
     * Current selection for each tag group. Empty means nothing is selected, and tapping the
     * selected label again clears it.
     */
    var importantSelect = ""
    var causeSelect = ""
    var sourceSelect = ""
    var wrongBookTitle = ""
    /**
     * Comma-joined user-defined causes and sources as the server returned them. Add and delete
     * keep them in step so that edit mode can pass them to setCustomLabel.
     */
    var customreason = ""
    var customSource = ""
    /**
     * Empty means uploadWrongBook adds a new question; otherwise it alters the question with this
     * id.
     */
    var wrongId = ""
    /**
     * The value "1" routes through the knowledge lookup and wrongBookBean; any other value saves
     * directly with uploadWrongBook.
     */
    var addWrongBookType = ""
    var xkwTiMu = ""
    var xkwJieXi = ""
    var xkwDaAn = ""
    /**
     * Comma-joined knowledge names. The value starts from the intent extra and is overwritten when
     * the lookup returns an entry that has knowledge points.
     */
    var knowledgePoint = ""
    var questionId = ""
    private var importantList: ArrayList<String> = ArrayList()
    private var causeList: ArrayList<String> = ArrayList()
    private var sourceList: ArrayList<String> = ArrayList()
    private var wrongBookList: java.util.ArrayList<String> =
            java.util.ArrayList()
    /**
     * Shared preselection list passed to each tag adapter's selectList; loadData marks a tag as
     * selected when it appears here.
     */
    private var list: java.util.ArrayList<String> =
            java.util.ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_wrong_question)

        // Missing extras become empty strings, so later checks use isEmpty rather than null
        // checks.
        wrongTitle = intent.getStringExtra("wrongTitle") ?: ""
        subject = intent.getStringExtra(Code.SUBJECT) ?: ""
        wrongBitmapUrl = intent.getStringExtra(Code.PICURL) ?: ""
        wrongId = intent.getStringExtra("wrongId") ?: ""
        addWrongBookType = intent.getStringExtra(Code.ADD_WRONGBOOK_TYPE) ?: ""
        xkwTiMu = intent.getStringExtra(Code.XUEKEWANG_CONTENT) ?: ""
        xkwDaAn = intent.getStringExtra(Code.XUEKEWANG_ANSWER) ?: ""
        xkwJieXi = intent.getStringExtra(Code.XUEKEWANG_ANALYSIS) ?: ""
        knowledgePoint = intent.getStringExtra(Code.XUEKEWANG_KONWLEDGEPOINTS) ?: ""
        questionId = intent.getStringExtra(Code.TINO) ?: ""
        codeNum = intent.getStringExtra(Code.JUYIFANSANCODE) ?: ""
        // Book names come from the cached JSON. When that parses to null or Gson throws
        // IllegalStateException, the list is fetched instead and filled in later by WrongBookBean.
        try {
            val fromJson = GsonUtils.fromJson<WrongBookBean>(SPUtils.getInstance().getString("GetDefaultWrongBook"), WrongBookBean::class.java)
            if (fromJson != null) {
                // With no subject every book is listed; otherwise only books whose subject equals
                // it are listed.
                if (StringUtils.isEmpty(subject)) {
                    for (temp in fromJson.data) {
                        wrongBookList.add(temp.wrongTitle)
                    }
                } else {
                    for (temp in fromJson.data) {
                        if (temp.subject.equals(subject)) {
                            wrongBookList.add(temp.wrongTitle)
                        }
                    }
                }
            } else {
                GetDefaultWrongBook()
            }
        } catch (e: java.lang.IllegalStateException) {
            GetDefaultWrongBook()
        }
        // tv_right is hidden, but its text still drives the edit toggle in onClick.
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        findViewById<TextView>(R.id.tv_base_title).text = "设置标签"
        // Each grid shows four labels per row, and nested scrolling is turned off for all four
        // grids.
        findViewById<RecyclerView>(R.id.important_recycler).layoutManager =
                GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.cause_recycler).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.source_recycler).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.wrongbook_recycler).layoutManager =
                GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.important_recycler).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.cause_recycler).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.source_recycler).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.wrongbook_recycler).isNestedScrollingEnabled = false

        importantAdapter = WrongLabelsAdapter(importantList)
        causeAdapter = WrongLabelsAdapter(causeList)
        sourceAdapter = WrongLabelsAdapter(sourceList)
        wrongBookAdapter = WrongLabelsAdapter(wrongBookList)
        // Preselects a book: the passed title if it is in the list, otherwise the first entry,
        // which also becomes wrongTitle. For example, the list [A, B] with the title "C" selects A
        // and sets wrongTitle to A. With an empty list nothing is selected and wrongTitle keeps
        // the extra.
        if (wrongBookList.size > 0) {
            if (!StringUtils.isEmpty(wrongTitle) && wrongBookList.contains(wrongTitle)) {
                wrongBookAdapter.selectItem(wrongTitle)
            } else {
                wrongBookAdapter.selectItem(wrongBookList[0])
                wrongTitle = wrongBookList[0]
            }
        }
        findViewById<RecyclerView>(R.id.important_recycler).adapter = importantAdapter
        findViewById<RecyclerView>(R.id.cause_recycler).adapter = causeAdapter
        findViewById<RecyclerView>(R.id.source_recycler).adapter = sourceAdapter
        findViewById<RecyclerView>(R.id.wrongbook_recycler).adapter = wrongBookAdapter

        // The three tag adapters get the shared preselection list; the book adapter gets none.
        importantAdapter.selectList(list)
        causeAdapter.selectList(list)
        sourceAdapter.selectList(list)
        onItemClick()
        onClick()
        // loadData fills the tag lists asynchronously, and the adapters already hold those same
        // list objects, so notifyDataSetChanged in its callback is enough to show them.
        loadData()
        // For type "1", the image is loaded as a Bitmap, encoded by ImageDisposeUtil.encodeImage
        // and sent to the lookup. An empty URL skips the lookup by setting addKnowledge directly.
        if ("1".equals(addWrongBookType)) {
            if (!StringUtils.isEmpty(wrongBitmapUrl)) {
                Glide.with(this@AddWrongQuestionActivity)
                        .asBitmap()
                        .load(wrongBitmapUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                            ) {
                                val temp =
                                        ImageDisposeUtil.encodeImage(resource)
                                XueKeWangLoad(temp)
                            }

                            // Like a lookup error, an image load failure lets saving go ahead and
                            // resumes a save that was already waiting.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                addKnowledge = true
                                if (canAddWrongBook) wrongBookBean()
                            }
                        })
            } else {
                // Without an image there is no lookup, and only the knowledge point from the
                // intent is kept.
                addKnowledge = true
            }
        }
    }


    /**
     * Sends the encoded image to OkHttpClient.XueKeWang and records knowledge points from the
     * result. Both the success and error callbacks set addKnowledge to true and call wrongBookBean
     * if OK was already pressed.
     */
    private fun XueKeWangLoad(base64: String) {
        OkHttpClient.newInstance().XueKeWang(base64, object : OkHttpClient.XueKeWangCallBack {
            // A failed lookup still sets addKnowledge, so saving can continue without knowledge
            // points; a save already waiting for it goes on.
            override fun onError(response: String) {
                addKnowledge = true
                if (canAddWrongBook) wrongBookBean()
            }

            override fun onSuccess(bean: XueKeWangBean, tag: String) {
                // Only the first data entry that has knowledge points is used. Empty names are
                // skipped and the rest are joined with commas; for example, the names
                // ["Fractions", "", "Ratios"] give "Fractions,Ratios".
                for (temp in bean.data) {
                    if (temp.relationKnowledgePoints.size > 0) {
                        val relationKnowledgePoints: List<XueKeWangContentsBean.RelationKnowledgePointsBean> =
                                temp.relationKnowledgePoints
                        var tempBuilder: StringBuilder = StringBuilder()
                        for (i in 0 until relationKnowledgePoints.size) {
                            val knowledgePoint: XueKeWangContentsBean.RelationKnowledgePointsBean =
                                    relationKnowledgePoints[i]
                            if (!StringUtils.isEmpty(knowledgePoint.knowledgeName)) {
                                if (tempBuilder.length > 0) {
                                    tempBuilder.append(",")
                                }
                                tempBuilder.append(knowledgePoint.knowledgeName)
                            }
                        }
                        // If every name is empty, the result is an empty string, which replaces
                        // the intent's value.
                        knowledgePoint = tempBuilder.toString()
                        addKnowledge = true
                        if (canAddWrongBook) wrongBookBean()
                        break
                    }
                }
                // Reached with addKnowledge still false when no entry had points; the knowledge
                // point from the intent is then kept.
                if (!addKnowledge) {
                    addKnowledge = true
                    if (canAddWrongBook) wrongBookBean()
                }
            }

            override fun onLoadProgress(progress: Progress) {
            }

        })
    }

    /**
     * Shows the progress dialog and asks the server for the tag groups. On success it fills the
     * three lists, picks preselected tags and closes the dialog.
     */
    private fun loadData() {
        showDialog()
        GetTagTitleListRequest.httpRequest(object : GetTagTitleListRequest.CallBackListener {
            override fun onSuccess(bean: GetTagTitleBean?) {
                if (bean == null) return
                // Each field is a comma-separated string. Splitting an empty string yields one
                // empty element, and the default and mastery loops add elements without an empty
                // check, while the custom loops skip empty entries.
                val importantArray = bean.mastery.split(",")
                val customreasonlist = bean.reasonsForErrors.split(",")
                val customSourcelist = bean.sourcesOfErrors.split(",")
                val causelist = bean.defaultReasons.split(",")
                val sourelist = bean.defaultSources.split(",")
                customreason = bean.reasonsForErrors
                customSource = bean.sourcesOfErrors
                for (important in importantArray) {
                    importantList.add(important)
                    if (list.contains(important)) importantSelect = important
                }
                // Defaults are added first and custom entries after them, so custom labels sit
                // between the defaults and the trailing "自定义" entry.
                for (cause in causelist) {
                    causeList.add(cause)
                    if (list.contains(cause)) causeSelect = cause
                }
                for (cause in customreasonlist) {
                    if (!StringUtils.isEmpty(cause)) {
                        causeList.add(cause)
                        if (list.contains(cause)) causeSelect = cause
                    }
                }
                for (source in sourelist) {
                    sourceList.add(source)
                    if (list.contains(source)) sourceSelect = source
                }
                for (source in customSourcelist) {
                    if (!StringUtils.isEmpty(source)) {
                        sourceList.add(source)
                        if (list.contains(source)) sourceSelect = source
                    }
                }
                // "自定义" must stay last: the click handlers treat it as the add button only at the
                // final position, and AddTagTitle inserts new tags just before it.
                causeList.add("自定义")
                sourceList.add("自定义")
                importantAdapter.notifyDataSetChanged()
                causeAdapter.notifyDataSetChanged()
                sourceAdapter.notifyDataSetChanged()
                dimessDialog()
            }
        })
    }

    /**
     * Attaches child-click handlers to all four grids. R.id.item selects a label, and in the cause
     * and source grids R.id.img_del starts a delete.
     */
    private fun onItemClick() {
        importantAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item -> {
                    val temp = (view as TextView).text.toString()
                    // Toggles the selection: tapping the selected label clears it and tapping
                    // another replaces it, so at most one importance is kept.
                    importantSelect = if (temp == importantSelect) "" else temp
                    importantAdapter.selectItem(importantSelect)
                    importantAdapter.notifyDataSetChanged()
                    LogUtils.e(importantSelect)
                }
            }
        }
        causeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_del -> {
                    // Reads the name from the adapter's data at that position and asks for
                    // confirmation before deleting it as tag type "2".
                    val name = adapter.data[position] as String
                    delTagTitle("2", name)
                }
                R.id.item -> {
                    val temp = causeList[position]
                    // The trailing "自定义" entry opens the dialog for a new tag
                    if (temp == "自定义" && position == (causeList.size - 1))
                        AddTagTitle("新建错误原因", "2", causeList)
                    else {
                        // The label's displayed text is taken as the selection.
                        val temp = (view as TextView).text.toString()
                        causeSelect = if (temp == causeSelect) "" else temp
                        causeAdapter.selectItem(causeSelect)
                        causeAdapter.notifyDataSetChanged()
                        LogUtils.e(causeSelect)
                    }
                }
            }
        }
        sourceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_del -> {
                    val name = adapter.data[position] as String
                    delTagTitle("3", name)
                }
                R.id.item -> {
                    val temp = sourceList[position]
                    if (temp == "自定义" && position == (sourceList.size - 1))
                        AddTagTitle("新建错题来源", "3", sourceList)
                    else {
                        val temp = (view as TextView).text.toString()
                        sourceSelect = if (temp == sourceSelect) "" else temp
                        sourceAdapter.selectItem(sourceSelect)
                        sourceAdapter.notifyDataSetChanged()
                        LogUtils.e(sourceSelect)
                    }
                }
            }
        }
        wrongBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item -> {
                    // A book always stays selected; unlike the tag grids, tapping the current book
                    // does not clear it.
                    val temp = wrongBookList[position]
                    wrongTitle = temp
                    wrongBookAdapter.selectItem(wrongTitle)
                    wrongBookAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Opens an input dialog whose length is limited by setInputCounter(8). A name already in
     * lableList only shows a toast; otherwise it is sent to the server with tagType and added to
     * the list after success.
     */
    private fun AddTagTitle(title: String, tagType: String, lableList: ArrayList<String>) {
        DialogUtils.showDialog(title, "请输入内容", object : DialogUtils.DialogCallBack {
            override fun positiveClick(text: String) {
                if (!lableList.contains(text)) {
                    AddTagTitleRequest.httpRequest(tagType, text, object : AddTagTitleRequest.CallBackListener {
                        override fun onSuccess() {
                            // Inserts before the last element so "自定义" stays at the end; for
                            // example, [A, B, 自定义] plus C becomes [A, B, C, 自定义]. Types "2" and
                            // "3" also append ",C" to the custom string, so "X" becomes "X,C".
                            lableList.add(lableList.size - 1, text)
                            if (tagType == "1")
                                importantAdapter.notifyDataSetChanged()
                            else if (tagType == "2") {
                                customreason += ",$text"
                                causeAdapter.notifyDataSetChanged()
                            } else if (tagType == "3") {
                                customSource += ",$text"
                                sourceAdapter.notifyDataSetChanged()
                            }
                        }
                    })
                } else {
                    ToastUtils.showShort("该标签已经存在，请重新输入。")
                }
            }

            override fun negativeClick() {
            }
        })
                .setInputCounter(8)
                .show(supportFragmentManager)
    }

    /**
     * Asks for confirmation in a dialog with a red title, then deletes the tag on the server. The
     * local list and custom string change only after the server reports success.
     */
    private fun delTagTitle(tagType: String, content: String) {
        DialogUtils.showTow("删除", "是否删除该标签", object : DialogUtils.DialogCallBack {
            override fun positiveClick(text: String) {
                DelTagTitleRequest.httpRequest(tagType, content, object : DelTagTitleRequest.CallBackListener {
                    override fun onSuccess() {
                        if (tagType == "1")
                            importantAdapter.notifyDataSetChanged()
                        else if (tagType == "2") {
                            // Every entry equal to content is removed. For example, ",A,B" with
                            // content "B" becomes ",A".
                            customreason = customreason.split(",").filter { it != content }.joinToString(",")
                            // remove drops only the first matching label from the list.
                            causeList.remove(content)
                            causeAdapter.notifyDataSetChanged()
                        } else if (tagType == "3") {
                            customSource = customSource.split(",").filter { it != content }.joinToString(",")
                            sourceList.remove(content)
                            sourceAdapter.notifyDataSetChanged()
                        }
                    }
                })
            }

            override fun negativeClick() {
            }
        }).setTitleColor(resources.getColor(R.color.FF3B30))
                .show(supportFragmentManager)
    }

    /**
     * change_facility toggles edit mode by tv_right's text. Entering edit mode hides OK, removes
     * the trailing "自定义", passes the custom strings to the adapters and clears every selection;
     * leaving it restores the entry, shows OK and reapplies the shared list.
     */
    private fun onClick() {
        findViewById<LinearLayout>(R.id.change_facility).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_right).text == "编辑") {
                findViewById<TextView>(R.id.tv_right).text = "完成"
                findViewById<Button>(R.id.btn_ok).visibility = View.GONE
                // Removing the last item relies on it being "自定义", which holds while the lists are
                // in normal mode.
                if (causeList.size > 0) {
                    causeList.removeAt(causeList.size - 1)
                    causeAdapter.setCustomLabel(customreason)
                }
                if (sourceList.size > 0) {
                    sourceList.removeAt(sourceList.size - 1)
                    sourceAdapter.setCustomLabel(customSource)
                }
                causeSelect = ""
                sourceSelect = ""
                importantSelect = ""
                causeAdapter.selectItem("")
                sourceAdapter.selectItem("")
                importantAdapter.selectItem("")
                // Selections are cleared in both the fields and the adapters, so leaving edit mode
                // starts with no tags chosen in the fields.
                importantAdapter.selectList(null)
                causeAdapter.selectList(null)
                sourceAdapter.selectList(null)
            } else {
                findViewById<TextView>(R.id.tv_right).text = "编辑"
                causeList.add("自定义")
                sourceList.add("自定义")
                findViewById<Button>(R.id.btn_ok).visibility = View.VISIBLE
                causeAdapter.setCustomLabel("")
                sourceAdapter.setCustomLabel("")
                importantAdapter.selectList(list)
                causeAdapter.selectList(list)
                sourceAdapter.selectList(list)
            }
            causeAdapter.notifyDataSetChanged()
            sourceAdapter.notifyDataSetChanged()
        }
        // OK opens the progress dialog. A URL containing "http" is treated as already uploaded and
        // goes straight to wrongBookBean for type "1" or to uploadWrongBook otherwise; any other
        // path is uploaded first.
        findViewById<Button>(R.id.btn_ok).setOnClickListener {
            showDialog()
            if (wrongBitmapUrl.contains("http") || wrongBitmapUrl.contains("https")) {
                if ("1".equals(addWrongBookType)) {
                    wrongBookBean()
                } else
                    uploadWrongBook()
            } else {
                UpLoadImage()
            }
        }
    }

    /**
     * Uploads the local file with upFileToOSS and replaces wrongBitmapUrl with the response, so
     * the next step sends the uploaded location. It then takes the same type branch as the OK
     * button.
     */
    private fun UpLoadImage() {
        var client = OkHttpClient.newInstance()
        client.upFileToOSS(wrongBitmapUrl, object : OkHttpClient.UpLoadCallBack {
            override fun onSuccess(response: String, tag: String) {
                wrongBitmapUrl = response
                if ("1".equals(addWrongBookType)) {
                    wrongBookBean()
                } else
                    uploadWrongBook()
            }

            override fun onError(response: String) {
                // On upload failure the progress dialog opened by the OK button is closed and a
                // toast is shown.
                dimessDialog()
                ToastUtils.showShort("图片上传失败")
            }

            override fun onLoadProgress(progress: Progress) {
            }

        });
    }

    /**
     * Records that OK was pressed, then does nothing until addKnowledge is true; a lookup that
     * ends later calls back in here. Once both are set, it packs the selections, image,
     * description, code and knowledge points into a DataBean, hands it to
     * WrongTopicToSortOutActivity and finishes this screen.
     */
    private fun wrongBookBean() {
        canAddWrongBook = true
        if (addKnowledge) {
            var bean = WrongBookDetailBean.DataBean()
            bean.importance = importantSelect
            bean.reasonsForErrors = causeSelect
            bean.sourcesOfErrors = sourceSelect
            bean.wrongUrl = wrongBitmapUrl
            bean.wrongDescription = findViewById<MyEditText>(R.id.edt_cause_of_error).text.toString()
            bean.juYiFanSanCode = codeNum
            bean.knowledgePoint = knowledgePoint
            val intent = Intent(this, WrongTopicToSortOutActivity::class.java)
            // Nothing is saved on this path; the DataBean travels as a Serializable extra, and
            // hasChange is set to true.
            intent.putExtra("wrongDetails", bean as Serializable)
            intent.putExtra("wrongTitle", wrongTitle)
            intent.putExtra("subject", subject)
            intent.putExtra("hasChange", true)
            intent.putExtra(Code.ADDKNOWLEDGE, addKnowledge)
            StartActivityUtils.startActivity(intent)
            finish()
            dimessDialog()
        }
    }

    /**
     * Builds the form fields for a save. An empty wrongId adds the question; otherwise wrongId is
     * added to the same params and the question is altered.
     */
    private fun uploadWrongBook() {
        val params = HttpParams()
        params.put("user_id", SPUtils.getInstance().getString("UserId"))
        params.put("wrongTitle", wrongTitle)
        params.put("wrongUrl", wrongBitmapUrl)
        // analysisUrl, kid, mastery and html are sent empty, and operation is sent as "3".
        params.put("analysisUrl", "")
        params.put("grade", SPUtils.getInstance().getString("grade"))
        params.put("knowledgePoint", knowledgePoint)
        params.put("kid", "")
        params.put("mastery", "")
        params.put("importance", importantSelect)
        params.put("reasonsForErrors", causeSelect)
        params.put("sourcesOfErrors", sourceSelect)
        params.put("wrongDescription", findViewById<MyEditText>(R.id.edt_cause_of_error).text.toString())
        params.put("tiNo", questionId)
        params.put("operation", "3")
        params.put("html", "")
        params.put("xkwTiMu", xkwTiMu)
        params.put("xkwJieXi", xkwJieXi)
        params.put("xkwDaAn", xkwDaAn)
        params.put("juYiFanSanCode", codeNum)
        LogUtils.e(params)
        // Both success paths post "refreshWrongBook", update the book time, open the detail page
        // and finish this screen along with WrongTopicToSortOutActivity; the alter path also
        // finishes LorleNorActivity.
        if (StringUtils.isEmpty(wrongId)) {
            AddWrongQuestionRequest.httpRequest(params, object : AddWrongQuestionRequest.CallBackListener {
                override fun onSuccess(wrongId: String?) {
                    ToastUtils.showShort("添加成功")
                    dimessDialog()
                    EventBusUtils.getInstance().post("refreshWrongBook")
                    UpdateTime()

                    val intent = Intent(this@AddWrongQuestionActivity, WrongBookDetailsXKWHtmlActivity::class.java)
                    // Uses the id returned by the add request, whose parameter shadows the wrongId
                    // field.
                    intent.putExtra("wrongId", wrongId)
                    intent.putExtra("wrongTitle", wrongTitle)
                    intent.putExtra("subject", subject)
                    StartActivityUtils.startActivity(intent)
                    dimessDialog()
                    finish()
                    ActivityUtils.finishActivity(WrongTopicToSortOutActivity::class.java)
                }
            })
        } else {
            params.put("wrongId", wrongId)
            AlterWrongQuestionRequest.httpRequest(params, object : AlterWrongQuestionRequest.CallBackListener {
                override fun onSuccess() {
                    dimessDialog()
                    UpdateTime()
                    EventBusUtils.getInstance().post("refreshWrongBook")
                    val intent = Intent(this@AddWrongQuestionActivity, WrongBookDetailsXKWHtmlActivity::class.java)
                    intent.putExtra("wrongId", wrongId)
                    intent.putExtra("wrongTitle", wrongTitle)
                    intent.putExtra("subject", subject)
                    StartActivityUtils.startActivity(intent)
                    ActivityUtils.finishActivity(LorleNorActivity::class.java)
                    ActivityUtils.finishActivity(WrongTopicToSortOutActivity::class.java)
                    finish()
                }
            })
        }
    }

    /**
     * Fetches the books, caches the JSON under "GetDefaultWrongBook" for later onCreate calls, and
     * fills the list through WrongBookBean.
     */
    private fun GetDefaultWrongBook() {
        WrongBookListRequest.httpRequest(object : WrongBookListRequest.CallBackListener {
            override fun onSuccess(bean: WrongBookBean?) {
                SPUtils.getInstance().put("GetDefaultWrongBook", GsonUtils.toJson(bean))
                WrongBookBean(bean!!)
            }
        })
    }

    /**
     * Applies the same subject filter and preselection as onCreate after the asynchronous fetch,
     * then refreshes the adapter, which already holds wrongBookList.
     */
    fun WrongBookBean(bean: WrongBookBean) {
        if (StringUtils.isEmpty(subject)) {
            for (temp in bean.data) {
                wrongBookList.add(temp.wrongTitle)
            }
        } else {
            for (temp in bean.data) {
                if (temp.subject.equals(subject)) {
                    wrongBookList.add(temp.wrongTitle)
                }
            }
        }
        if (wrongBookList.size > 0) {
            if (!StringUtils.isEmpty(wrongTitle) && wrongBookList.contains(wrongTitle)) {
                wrongBookAdapter.selectItem(wrongTitle)
            } else {
                wrongBookAdapter.selectItem(wrongBookList[0])
                wrongTitle = wrongBookList[0]
            }
        }
        wrongBookAdapter.notifyDataSetChanged()
    }

    /**
     * Sends wrongTitle to UpdateWrongBookTimeRequest and on success posts "refresh_wrongBook", an
     * event string different from the "refreshWrongBook" posted by the save paths.
     */
    private fun UpdateTime() {
        UpdateWrongBookTimeRequest.httpRequest(wrongTitle, object : UpdateWrongBookTimeRequest.CallBackListener {
            override fun onSuccess() {
                EventBusUtils.getInstance().post("refresh_wrongBook")
            }
        })
    }
}
