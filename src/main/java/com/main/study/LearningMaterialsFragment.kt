/*
 * Shows five study-material labels in a grid and opens a matching activity when one is tapped. The
 * list built in onLazyInitView serves both as the adapter's data and as the key in the click
 * handler. A label must therefore have the same text in both places to open anything, and a label
 * with no branch does nothing.
 */
package com.main.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.PrileNex.Activity.PrileNexActivity
import com.TelneVo.activity.TelneVoActivity
import com.Utils.StartActivityUtils
import com.base.BaseFragment
import com.talvebex.activity.DictionariesActivity
import com.soldetra.activity.FormulaActivity
import com.fenretia.smartprint.R
import com.main.adapter.LearningMaterialsAdapter
import com.quariDor.main.QuestionBankActivity

import kotlinx.android.synthetic.main.fragment_learning_materials.view.*

class LearningMaterialsFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_learning_materials, container, false)
    }

    // requireView works here because the view returned from onCreateView already exists.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        val list = ArrayList<String>()
        list.add("\u516c\u5f0f\u5927\u5168")
        list.add("\u82f1\u8bed\u8d44\u6599")
        list.add("\u8bed\u6587\u8d44\u6599")
        list.add("\u82f1\u6c49\u8bcd\u5178")
        list.add("\u667a\u80fd\u9898\u5e93")

        requireView().recyclerView.setHasFixedSize(true)
        // Two columns, so the five labels fill three rows.
        requireView().recyclerView.layoutManager = GridLayoutManager(activity, 2)
        // Nested scrolling is turned off so that an enclosing scrolling parent handles the grid's
        // scroll movement.
        requireView().recyclerView.isNestedScrollingEnabled = false

        val adapter = LearningMaterialsAdapter()
        adapter.setNewData(list)
        requireView().recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        // Routing goes by the label text at the tapped position, not the index, so reordering the
        // list keeps each label tied to its activity.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (list[position]) {
                "\u516c\u5f0f\u5927\u5168" -> {
                    // activity!! throws if the fragment is detached when the click arrives.
                    StartActivityUtils.startActivity(activity!!, FormulaActivity::class.java)
                }
                "\u667a\u80fd\u9898\u5e93" -> {
                    StartActivityUtils.startActivity(activity!!, QuestionBankActivity::class.java)
                }
                "\u82f1\u6c49\u8bcd\u5178" -> {
                    StartActivityUtils.startActivity(activity!!, DictionariesActivity::class.java)
                }
                "\u82f1\u8bed\u8d44\u6599" -> {
                    StartActivityUtils.startActivity(
                        activity!!,
                        PrileNexActivity::class.java
                    )
                }
                "\u8bed\u6587\u8d44\u6599" -> {
                    StartActivityUtils.startActivity(
                        activity!!,
                        TelneVoActivity::class.java
                    )
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() =
            LearningMaterialsFragment().apply {
                // The empty Bundle carries no values; this fragment reads no arguments.
                arguments = Bundle()
            }
    }
}
