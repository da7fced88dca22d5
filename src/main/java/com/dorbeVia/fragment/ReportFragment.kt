/*
 * A read-only report page built from the same helpers as AnswerFragment (questionHtml, options,
 * loadHtml). The option marking is left to MyOptionView.initCurrent with the cell's MagicBean. No
 * option gets a click listener. Data comes from the arguments unless updateData set it first, and
 * the MagicBean always comes from the arguments.
 */
package com.dorbeVia.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import com.Beans.XueKeWangContentsBean
import com.base.BaseFragment
import com.blankj.utilcode.util.StringUtils
import com.dorbeVia.bean.MagicBean
import com.fenretia.smartprint.R
import com.view.MyOptionView

/**
 * One question page of ReportDorbeViaActivity: the stem, the options (as on the practice page)
 * marked as answered (option views: right options blue, the user's wrong choice red) and the
 * answer with its analysis.
 */
class ReportFragment : BaseFragment() {
    /**
     * updateData may set this before the view exists. That is why onViewCreated reads the argument
     * only while it is still unset.
     */
    private lateinit var data: XueKeWangContentsBean
    private lateinit var magicBean: MagicBean

    companion object {
        fun newInstance(data: XueKeWangContentsBean, magicBean: MagicBean) = ReportFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", data)
                putSerializable("magicBean", magicBean)
            }
        }
    }

    /** A new picture of the stem's WebView; the caller recycles it. */
    val webViewImage: Bitmap
        get() {
            // requireView throws before onCreateView or after the view is gone. The bitmap takes
            // the WebView's current width and height, and createBitmap throws while either is 0,
            // for example before layout.
            val webView = requireView().findViewById<WebView>(R.id.webView)
            val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
            webView.draw(Canvas(bitmap))
            return bitmap
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //设置webview强制绘制整个网页文档，不管它多长多大
        WebView.enableSlowWholeDocumentDraw()
        return inflater.inflate(R.layout.fragment_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::data.isInitialized) {
            data = requireArguments().getSerializable("data") as XueKeWangContentsBean
        }
        // Read on every onViewCreated; updateData never changes it.
        magicBean = requireArguments().getSerializable("magicBean") as MagicBean
        initWebView(view.findViewById(R.id.webView))
        // The analysis view gets the same settings as the stem.
        initWebView(view.findViewById(R.id.webView_analysis))
        showData()
    }

    fun updateData(bean: XueKeWangContentsBean) {
        data = bean
        if (view != null) {
            showData()
        }
    }

    private fun showData() {
        // An empty placeholder draws nothing, and the analysis view stays as the layout left it
        // until content arrives.
        if (StringUtils.isEmpty(data.content)) return
        loadHtml(requireView().findViewById(R.id.webView), questionHtml(data))
        val options = requireView().findViewById<LinearLayout>(R.id.linear_option)
        // Cleared so a later updateData does not stack a second set of rows.
        options.removeAllViews()
        for (option in options(data)) {
            val row = MyOptionView(requireContext())
            row.initData(option)
            row.initCurrent(magicBean)
            options.addView(row)
        }
        // Null parts become "" so the text "null" never shows. For example, answer "A" with
        // sub-questions 1 (answer "B") and 2 (answer null) gives "A<br>1、B<br>2、".
        var answer = data.answer ?: ""
        var analysis = data.analysis ?: ""
        for (sub in data.subQuestions) {
            answer += "<br>" + sub.number + "、" + (sub.answer ?: "")
            analysis += "<br>" + sub.number + "、" + (sub.analysis ?: "")
        }
        val analysisView = requireView().findViewById<WebView>(R.id.webView_analysis)
        analysisView.visibility = View.VISIBLE
        // Answer and analysis share one page, loaded like the stem with the asset base URL.
        loadHtml(analysisView, "<span style=\"font-family: 宋体;\" >答案：</span><p>" + answer
                + "<p><span style=\"font-family: 宋体;\" >解析：</span><p>" + analysis)
    }
}
