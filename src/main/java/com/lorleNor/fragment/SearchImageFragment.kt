/*
 * Shows a question image taken from the bean's content and offers three actions on it: retake the
 * photo with the camera, add it to the wrong-question book, or open a print preview. newInstance
 * stores the bean as a serializable argument. onLazyInitView reads it back into data before it
 * loads the image and sets the click listeners. Both the add and print handlers send data.content
 * as the picture URL, so they depend on data having been assigned in that step.
 */
package com.lorleNor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.Beans.XueKeWangContentsBean
import com.Utils.Code
import com.Utils.GlideEngine
import com.Utils.PictureSelectorUtils
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.base.BaseFragment
import com.fenretia.smartprint.R
import com.lorleNor.activity.AddWrongQuestionActivity

class SearchImageFragment : BaseFragment() {

    /**
     * Assigned from the "data" argument in onLazyInitView. The image load and two of the click
     * handlers read its content field.
     */
    lateinit var data:XueKeWangContentsBean
    companion object {
        @JvmStatic
        fun newInstance(dataBean: XueKeWangContentsBean) = SearchImageFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data",dataBean)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_image, container, false)
    }

    /**
     * Every requireView() call below needs the view inflated in onCreateView to exist already,
     * because requireView() throws when there is no view.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        arguments?.let {
            data = it.getSerializable("data") as XueKeWangContentsBean
        }

        data?.let {
            GlideEngine(this).loadImage(it.content,requireView().findViewById<ImageView>(R.id.img_question))
        }

        // Retaking passes the hosting activity and two true flags to the camera helper, and
        // nothing from data.
        requireView().findViewById<RelativeLayout>(R.id.rephotograph).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                PictureSelectorUtils.openCamera(activity,true,true)

            }

        })

        requireView().findViewById<RelativeLayout>(R.id.btn_choose).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The add activity gets the picture URL, an empty wrongId and the add type "1".
                val intent = Intent(requireActivity(),AddWrongQuestionActivity::class.java)
                intent.putExtra(Code.PICURL,data.content)
                intent.putExtra("wrongId","")
                intent.putExtra(Code.ADD_WRONGBOOK_TYPE,"1")
                StartActivityUtils.startActivity(intent)
            }

        })

        requireView().findViewById<RelativeLayout>(R.id.btn_print).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The print preview gets the same content URL twice, under PRINT_IMAGE_URL and
                // under PICURL. CAMERA_WRONG is sent both as "type" and as the activity name, and
                // rotateNum is fixed at 1.
                val intent = Intent(requireActivity(),PrintPreviewActivity::class.java)
                intent.putExtra(Code.PRINT_IMAGE_URL,data.content) //图片地址
                intent.putExtra("isWrongBook",true)
                intent.putExtra("type",Code.CAMERA_WRONG)
                intent.putExtra(Code.ACTIVITY_NAME,Code.CAMERA_WRONG)
                intent.putExtra(Code.PICURL,data.content)
                intent.putExtra("rotateNum",1)
                StartActivityUtils.startActivity(intent)
            }

        })

    }

}
