/*
 * Takes a code and a picture URL through an intent, loads the picture as a bitmap with Glide and
 * base64-encodes it for the XueKeWang lookup. The first result item that carries knowledge points
 * is turned into a comma-joined list of names, plus a subject and a grade taken from its course
 * name. These are posted with the code through AiCodeInfoRequest. Lookup failures are only logged,
 * and a null or empty code stops the work before the image is loaded.
 */
package com.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.Beans.XueKeWangBean
import com.DraraLix.AiCodeInfoRequest
import com.Utils.Code
import com.Utils.ImageDisposeUtil
import com.Utils.SubjectCode
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.http.OkHttpClient
import com.lzy.okgo.model.Progress

class BindCodeService1 :IntentService("BindCodeService1") {

    private var code:String?=null

    companion object{
        @JvmStatic
        fun startAction(context:Context,code:String,picUrl:String){
            val intent = Intent(context,BindCodeService1::class.java)
            intent.putExtra(Code.JUYIFANSANCODE,code)
            intent.putExtra(Code.PICURL,picUrl)
            context.startService(intent)
        }
    }

    override fun onHandleIntent(intent: Intent?) {

        LogUtils.e("BindCodeService1")
        // The Glide and network callbacks run after onHandleIntent has returned, so they take this
        // intent's code as bindCode; a later intent overwrites the field.
        code = intent!!.getStringExtra(Code.JUYIFANSANCODE)
        val bindCode = code
        val picUrl = intent.getStringExtra(Code.PICURL)
        // A null or empty code skips the image load, so neither request is made.
        if(!bindCode.isNullOrEmpty()){
            Glide.with(this)
                .asBitmap()
                .load(picUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        //返回的参数是处理过后的Bitmap对象
                        var base64 = ImageDisposeUtil.encodeImage(resource)
                        // The bitmap reaches the lookup only as a base64 string, together with the
                        // code captured for this intent.
                        xueKeWangLoad(base64, bindCode)
                    }
                })
        }
    }

    private fun xueKeWangLoad(base64:String, bindCode:String){
        OkHttpClient.newInstance().XueKeWang(base64,object :OkHttpClient.XueKeWangCallBack{
            override fun onError(response: String) {
                // Only logged, so a failed lookup sends nothing to AiCodeInfoRequest.
                LogUtils.e("BindCodeService1 lookup failed: $response")
            }

            override fun onLoadProgress(progress: Progress) {

            }

            override fun onSuccess(response: XueKeWangBean, tag: String) {

                // Items are checked in order, and items with no knowledge points are passed over.
                // The return below leaves onSuccess itself, because the forEach lambda is inlined.
                // So only the first item that has points is sent. If no item has any, no request
                // is made.
                response.data.forEach {
                    if(it.relationKnowledgePoints.size>0){
                        val relationKnowledgePoints = it.relationKnowledgePoints
                        val info = StringBuilder()
                        for (i in 0 until relationKnowledgePoints.size) {
                            val pointsBean = relationKnowledgePoints[i]

                            // Empty names are skipped, and a comma is written only between names,
                            // so ["A","B"] gives "A,B" and ["A",""] gives "A".
                            if(!StringUtils.isEmpty(pointsBean.getKnowledgeName())){
                                //拼接逗号
                                if (info.isNotEmpty()) {
                                    info.append(",")
                                }
                                info.append(pointsBean.getKnowledgeName())
                            }
                        }
                        // Subject and grade both come from the same courseName string.
                        val subjectStr = SubjectCode.getSubject(it.courseName)
                        val gradeStr = SubjectCode.getGrade(it.courseName)
                        aiCodeInfo(bindCode,info.toString(),subjectStr,gradeStr)
                        return
                    }
                }

            }

        })
    }


    private fun aiCodeInfo(code:String,resourceInfo:String,subject:String,grade:String){
        // The first argument is always "3". The callback body is empty, so the outcome of the post
        // is not acted on.
        AiCodeInfoRequest.httpRequest("3",code,resourceInfo,subject,grade,object :AiCodeInfoRequest.CallBackListener{
            override fun onSuccess() {

            }

        })
    }
}
