package com.dorbeVia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import com.Beans.XueKeWangContentsBean
import com.Utils.Code
import com.Utils.EventBusUtils
import com.base.BaseFragment
import com.blankj.utilcode.util.StringUtils
import com.dorbeVia.bean.OptionBean
import com.fenretia.smartprint.R
import com.view.MyOptionView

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

/** The options as option views show them; a question without options is answered "right" or "wrong". */
internal fun options(data: XueKeWangContentsBean): List<OptionBean> =
    if (data.option.size > 0) data.option.map { OptionBean(it.optionName, it.optionValue) }
    else listOf(OptionBean("right", "我做对了"), OptionBean("wrong", "我做错了"))

/**
 * One question page of DorbeViaActivity: the stem in a WebView and an option view per option. A
 * tap marks the option (several may be marked for 多选题) and posts SAME_SELECTED with the option's
 * name; a question without options gets the options "right" and "wrong", the answers the activity
 * grades such questions by. A page made for an empty placeholder stays blank until updateData.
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
        for (option in options(data)) {
            val row = MyOptionView(requireContext())
            row.initData(option)
            row.select(selected.contains(option.option))
            row.setClickListener {
                if ("多选题" == data.quesTypeName) {
                    if (!selected.remove(option.option)) selected.add(option.option)
                } else {
                    selected.clear()
                    selected.add(option.option)
                }
                for (i in 0 until options.childCount) {
                    val view = options.getChildAt(i) as MyOptionView
                    view.select(selected.contains(view.item.option))
                }
                EventBusUtils.getInstance().post(Code.SAME_SELECTED, option.option)
            }
            options.addView(row)
        }
    }
}
