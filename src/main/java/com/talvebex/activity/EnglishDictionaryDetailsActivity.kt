/*
 * Shows one English dictionary entry: the word, British and American phonetics with playable
 * audio, the definitions and a list of example sentences. The entry comes from a serialized bean
 * in the intent, or else is fetched by keyId through SearchEnglishWordByIdRequest, and a fetch
 * that returns data also ends in initViewData. Audio taps start a short thread that posts message
 * 1, and the handler then plays the URL on the one shared MediaPlayer. Printing builds text on a
 * worker thread, saves it in SPUtils under the keys collected in titleList, and posts message 2 so
 * the handler opens PrintPreviewActivity.
 */
package com.talvebex.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.Beans.EnglishDictionaryBean
import com.DraraLix.SearchEnglishWordByIdRequest
import com.Utils.Code
import com.activity.PrintPreviewActivity
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvebex.adapter.EnglishDictionaryDetailsAdapter
import com.fenretia.smartprint.R

import kotlinx.android.synthetic.main.activity_english_dictionary_details.*

import java.io.IOException
import java.util.ArrayList

/**
 * 英文字典
 * 详情页面
 */
class EnglishDictionaryDetailsActivity : BaseActivity(),MediaPlayer.OnCompletionListener  {
    /**
     * Created afresh on each print tap before the worker thread starts. The handler reads it for
     * message 2, so it is only touched after a print tap.
     */
    lateinit var titleList: ArrayList<String>
    var keyId = ""
    var adapter: EnglishDictionaryDetailsAdapter = EnglishDictionaryDetailsAdapter()
    var mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Index of the highlighted sentence, or -1 when none is highlighted. onItemClick sets it and
     * onCompletion clears that item's highlight.
     */
    var pos = -1
    /**
     * Created while the activity is constructed, so messages sent from worker threads are handled
     * on the main thread. what=1 carries an audio URL in obj; what=2 opens the print preview.
     */
    internal val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val url = msg.obj as String
                    mediaPlay(url)
                }
                2 -> {
                    val intent = Intent(
                        this@EnglishDictionaryDetailsActivity,
                        PrintPreviewActivity::class.java
                    )
                    intent.putExtra("type", "文字")
                    intent.putExtra("titleList", titleList)
                    intent.putExtra(Code.ACTIVITY_NAME, Code.HTMLTYPE)
                    ActivityUtils.startActivity(intent)
                    dimessDialog()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_english_dictionary_details)
        // A missing extra becomes an empty string, so the isEmpty check below covers it.
        keyId = intent.getStringExtra("keyId") ?: ""
        val dataBean =
            intent.getSerializableExtra("dataBean") as EnglishDictionaryBean.DataBean?
        tv_base_title.text = "详情"
        tv_right.text = "打印"
        icon_print.visibility = View.VISIBLE
        mediaPlayer.setOnCompletionListener(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false
        adapter = EnglishDictionaryDetailsAdapter()
        recyclerView.adapter = adapter
        // The dialog opens before choosing a source. A passed bean wins over keyId, and with
        // neither the empty image is shown at once.
        showDialog()
        if (dataBean != null) {
            initViewData(dataBean)
        } else if (keyId.isEmpty()) {
            img_empty.visibility = View.VISIBLE
            dimessDialog()
        } else {
            loadData()
        }
        onItemClick()
        onClick()
    }


    //加载数据
    fun loadData() {
        SearchEnglishWordByIdRequest.httpRequest(keyId, object : SearchEnglishWordByIdRequest.CallBackListener {
            override fun onSuccess(bean: EnglishDictionaryBean?) {
                // Only the first entry of the response is shown; a null bean or empty data list
                // shows the empty image.
                if (bean != null && !bean.data.isNullOrEmpty()) {
                    val beanData = bean.data[0]
                    initViewData(beanData)
                }else{
                    img_empty.visibility = View.VISIBLE
                    dimessDialog()
                }
            }
        })
    }

    //设置数据
    fun initViewData(beanData: EnglishDictionaryBean.DataBean) {
        // The example sentence header and list are filled only when the entry has sentences.
        if (beanData.sentences.size > 0) {
            tv1.visibility = View.VISIBLE
            adapter?.setNewData(beanData.sentences)
        }

        // Returns to the top so a newly loaded entry starts from its beginning.
        scrollView.smoothScrollTo(0, 0)
        tv_word.text = beanData.word
        //英音
        if (!beanData.yinbiao_England.isNullOrEmpty()) {
            // A tab separates the label from the phonetics. For example, a yinbiao_England of
            // "ɡʊd" displays as "英", a tab, then "ɡʊd"; the sound icon appears only when phonetics
            // exist.
            tv_e_symbols.text = "英" + "\t" + beanData.yinbiao_England
            img_e_sound.visibility = View.VISIBLE
            // The listener captures this beanData, so a tap plays this entry's British recording.
            img_e_sound.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    initMediaPlayer(beanData.pronounce_England)
                }
            })
        }

        //美音
        if (!beanData.yinbiao_USA.isNullOrEmpty()) {
            tv_u_symbols.text = "美" + "\t" + beanData.yinbiao_USA
            img_u_sound.visibility = View.VISIBLE
            img_u_sound.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    initMediaPlayer(beanData.pronounce_USA)
                }
            })
        }
        //单词解释
        if (beanData.wordDescriptions.size > 0) {
            val buffer = StringBuffer()
            for (bean in beanData.wordDescriptions) {
                // Each description is its wordType directly followed by wordDes with no separator,
                // one per line.
                buffer.append(bean.wordType).append(bean.wordDes).append("\n")
            }
            tv_description.text = buffer.toString()
        }
        scrollView.visibility = View.VISIBLE
        dimessDialog()
    }


    //item点击
    fun onItemClick() {
        // A tap clears the previous highlight (type 0), marks the tapped sentence type 1, redraws
        // the list and plays its sound. For example, tapping item 2 while item 0 is marked sets
        // item 0 to 0, item 2 to 1 and pos to 2.
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                var data = adapter.data[position] as EnglishDictionaryBean.DataBean.SentencesBean
                if (pos != -1) {
                    val o = adapter.data[pos] as EnglishDictionaryBean.DataBean.SentencesBean
                    o.type = 0
                }
                pos = position
                data.type = 1
                this.adapter.notifyDataSetChanged()
                initMediaPlayer(data.sentenceSound)
            }
    }

    fun onClick() {
        img_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        //打印
        change_facility.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showDialog()
                titleList = ArrayList<String>()
                val thread = Thread(object : Runnable {
                    override fun run() {
                        // The word section joins the word, both phonetic lines and the definitions
                        // as they currently appear on screen.
                        var sb =
                            StringBuffer().append(tv_word.text).append("\n").append(tv_e_symbols.text)
                                .append("\t")
                                .append(tv_u_symbols.text).append("\n").append(tv_description.text)
                        // The SPUtils key doubles as the section title that is passed in
                        // titleList.
                        SPUtils.getInstance().put("单词", sb.toString())
                        titleList.add("单词")
                        // The sentence section is added only when the list has items, each as
                        // English then Chinese on separate lines.
                        if (adapter.data.size > 0) {
                            sb = StringBuffer()
                            sb.append("【例句】").append("\n")
                            for (bean in adapter.data) {
                                sb.append(bean.englishSentence).append("\n")
                                    .append(bean.chineseSentence).append("\n")
                            }
                            SPUtils.getInstance().put("例句", sb.toString())
                            titleList.add("例句")
                        }
                        // Returns to the main thread to start the preview and close the dialog.
                        handler.sendEmptyMessage(2)
                    }
                })
                thread.start()
            }
        })
    }


    /**
     * 初始化音频
     */
    private fun initMediaPlayer(mp3Url: String) {
        val thread3 = Thread(object : Runnable {
            override fun run() {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                    mediaPlayer.reset()
                }
                // The URL travels in obj with what=1, so mediaPlay runs on the main thread.
                val message = Message()
                message.obj = mp3Url
                message.what = 1
                handler.sendMessage(message)

            }
        })
        thread3.start()
    }


    /**
     * 暂停播放音频
     */
    private fun mediaPause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause()
        }

    }

    /**
     * 播放音频
     */
    private fun mediaPlay(mp3Url: String) {
        if (mediaPlayer != null) {
            try {
                // reset puts the player back in its idle state so a new source can be set even
                // while a clip is playing. Playback starts in the prepared callback after
                // prepareAsync.
                mediaPlayer.reset()
                mediaPlayer.setDataSource(mp3Url)
                mediaPlayer.setOnPreparedListener { it.start() }
                mediaPlayer.prepareAsync()
            } catch (e: IOException) {
                e.printStackTrace()
                // A failed source is handled as a finished clip, so the sentence highlight is
                // cleared.
                onCompletion(mediaPlayer)
            }
        }
    }

    /**
     * 停止播放音频
     */
    private fun mediaStop() {
        // After release this player can't be used again. It runs only in onDestroy.
        if (mediaPlayer != null) {
            mediaPlayer.stop()
            mediaPlayer.release()
        }
    }

    /**
     * Audio pauses whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mediaPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaStop()
    }

    /**
     * Clears the highlight of the last tapped sentence and redraws only that row. pos is kept, so
     * the next tap resets the same item again.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        if (pos >= 0) {
            val o = adapter.data[pos] as EnglishDictionaryBean.DataBean.SentencesBean
            o.type = 0
            adapter.notifyItemChanged(pos)

        }

    }

}
