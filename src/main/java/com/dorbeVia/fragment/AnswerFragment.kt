package com.dorbeVia.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import com.Beans.XueKeWangContentsBean
import com.Utils.Code
import com.Utils.EventBusUtils
import com.base.BaseFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.fenretia.smartprint.R

internal const val TEXT_COLOR = 0xFF333333.toInt()
internal const val OPTION_COLOR = 0xFFF5F5F5.toInt()
internal const val RIGHT_TEXT_COLOR = 0xFF2EB9FE.toInt()
internal const val RIGHT_COLOR = 0xFFD5F1FF.toInt()
internal const val WRONG_TEXT_COLOR = 0xFFFF565E.toInt()
internal const val WRONG_COLOR = 0xFFF7E2E3.toInt()

/** The stem with its sub-questions and their options, as the practice screens print it. */
internal fun questionHtml(data: XueKeWangContentsBean): String {
    var html = data.content
    for (sub in data.subQuestions) {
        html += "<br>" + sub.number + "、" + sub.content
        for (option in sub.option) {
            html += "<br>" + option.optionName + "：" + option.optionValue
        }
    }
    return html
}

internal fun loadHtml(webView: WebView, html: String) {
    webView.loadDataWithBaseURL("file:///android_asset/", com.Utils.StringUtils.MathJaxHtml(html), "text/html", "UTF-8", null)
}

internal fun optionRow(parent: LinearLayout, text: String, color: Int, textColor: Int): TextView {
    val row = TextView(parent.context)
    val padding = ConvertUtils.dp2px(12f)
    row.setPadding(padding, padding, padding, padding)
    row.textSize = 15f
    row.text = text
    row.setBackgroundColor(color)
    row.setTextColor(textColor)
    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.topMargin = ConvertUtils.dp2px(8f)
    parent.addView(row, params)
    return row
}

/**
 * One question page of DorbeViaActivity: the stem in a WebView and a row per option. A tap marks
 * the option (several may be marked for 多选题) and posts SAME_SELECTED with the option's name;
 * a question without options gets the rows "right" and "wrong", the answers the activity grades
 * such questions by. A page made for an empty placeholder stays blank until updateData.
 */
class AnswerFragment : BaseFragment() {
    private lateinit var data: XueKeWangContentsBean
    private val selected = ArrayList<String>()

    companion object {
        fun newInstance(data: XueKeWangContentsBean) = AnswerFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", data)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::data.isInitialized) {
            data = requireArguments().getSerializable("data") as XueKeWangContentsBean
        }
        initWebView(view.findViewById(R.id.webView))
        showData()
    }

    fun updateData(bean: XueKeWangContentsBean) {
        data = bean
        selected.clear()
        if (view != null) {
            showData()
        }
    }

    private fun showData() {
        if (StringUtils.isEmpty(data.content)) return
        loadHtml(requireView().findViewById(R.id.webView), questionHtml(data))
        val options = requireView().findViewById<LinearLayout>(R.id.linear_option)
        options.removeAllViews()
        if (data.option.size > 0) {
            for (option in data.option) {
                addOption(options, option.optionName, option.optionName + "．" + Html.fromHtml(option.optionValue))
            }
        } else {
            addOption(options, "right", "我做对了")
            addOption(options, "wrong", "我做错了")
        }
    }

    private fun addOption(options: LinearLayout, name: String, text: String) {
        val row = optionRow(options, text, OPTION_COLOR, TEXT_COLOR)
        row.tag = name
        markSelected(row)
        row.setOnClickListener {
            if ("多选题" == data.quesTypeName) {
                if (!selected.remove(name)) selected.add(name)
            } else {
                selected.clear()
                selected.add(name)
            }
            for (i in 0 until options.childCount) {
                markSelected(options.getChildAt(i) as TextView)
            }
            EventBusUtils.getInstance().post(Code.SAME_SELECTED, name)
        }
    }

    private fun markSelected(row: TextView) {
        val on = selected.contains(row.tag)
        row.setBackgroundColor(if (on) RIGHT_COLOR else OPTION_COLOR)
        row.setTextColor(if (on) RIGHT_TEXT_COLOR else TEXT_COLOR)
    }
}
