/*
 * Hosts a print tab and a mine tab in one container and switches between them from a bottom bar.
 * On start it fires an app-info request and asks for the camera, location and storage permission
 * groups. It also starts a background thread that reconnects the Bluetooth printer saved in
 * SPUtils when that address is not among the connected devices. selectPos holds the shown tab and
 * is passed to clickItem1 as the previous index before being overwritten. The top-level
 * handOnPicture extension sends a successful picture result to one of two crop screens, chosen by
 * a stored flag.
 */
package com.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.DraraLix.appUpdateInfoRequest
import com.Utils.Code
import com.Utils.PictureSelectorUtils
import com.Utils.StartActivityUtils
import com.base.BaseActivity
import com.Application.AppApplication
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.camera.CameraCropActivity
import com.camera.WrongUropActivity
import com.fenretia.smartprint.R
import com.luck.picture.lib.config.PictureConfig
import com.yalantis.ucrop.util.FileUtils
import me.yokeyword.fragmentation.SupportFragment

class MainFragmentActivity : BaseActivity(), View.OnClickListener {

    /**
     * Index of the tab now shown; starts at PRINT and only changes in onClick, after clickItem1
     * has used the old value.
     */
    var selectPos: Int =0
    /**
     * PRINT and MINE are indexes into mFragments and the values clickItem1 compares pos against.
     */
    val PRINT = 0
    val MINE = 1
    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 makes the
     * first press always toast.
     */
    private var exitTime: Long = 0
    /**
     * Has room for four fragments, but only indexes PRINT and MINE are ever filled; the rest stay
     * null.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(4)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_fragment)
        // The empty first argument and no-op callback mean the result of this request is not used
        // here.
        appUpdateInfoRequest.httpRequest("", getString(R.string.app_info)) {}
        initView()
    }

    fun initView(){
        selectPos=0
        // The fragment manager may already hold restored fragments; looking one up first avoids
        // adding a second pair on top of them.
        val findFragment = findFragment(PrintFragment::class.java)
        if (findFragment == null) {
            mFragments[PRINT] = PrintFragment.newInstance()
            mFragments[MINE] = MineFragment.newInstance()
            // Passing PRINT as the showing index makes the print tab visible and the mine tab
            // hidden at first.
            loadMultipleRootFragment(
                R.id.fl_container, PRINT, mFragments[PRINT],
                mFragments[MINE]//添加两个fragment
            )
        } else {
            // Reuses the restored instances so showHideFragment later acts on the fragments
            // actually in the container.
            mFragments[PRINT] = findFragment;
            mFragments[MINE] = findFragment(MineFragment::class.java)
        }
        // The permission groups are requested without callbacks, so the outcome is not checked
        // here.
        PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.LOCATION", "android.permission-group.STORAGE"
        ).request()
        findViewById<LinearLayout>(R.id.linear_print).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.linear_mine).setOnClickListener(this)
        // Keeps the bar's selected label in step with selectPos = 0.
        findViewById<TextView>(R.id.tv_print).isSelected = true
        connectBle()
    }

    fun connectBle(){
        // A new thread keeps the printer model lookup and the Bluetooth connect off onCreate.
        Thread{
            AppApplication.getPrinterModel()
            val ble = AppApplication.getInstance().ble
            // When no address is saved, neither branch runs and no connection is tried.
            val string =SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS)
            // Example: if the saved address is already in connetedDevices, nothing happens; if it
            // is saved but not connected, toPrint(false) and then blueConnect() run.
            if (string.isNotEmpty() && ble.getmBle().connetedDevices.any { bleDevice -> bleDevice.bleAddress == string }){
                // the saved printer is already connected
            }else if (string.isNotEmpty()){
                ble.toPrint(false)
                ble.blueConnect()
            }
        }.start()

    }

    /**
     * Moves the bar's icons and selected text to pos, then shows mFragments[pos] and hides
     * mFragments[prePos]; tapping the tab already shown does nothing.
     */
    fun clickItem1( pos: Int , prePos : Int){
        if (pos != prePos){
            if (pos == PRINT){
                findViewById<ImageView>(R.id.img_print).setImageResource(R.drawable.icon_print_select)
                findViewById<ImageView>(R.id.img_me1).setImageResource(R.drawable.icon_me1_n)
                findViewById<TextView>(R.id.tv_print).isSelected = true
                findViewById<TextView>(R.id.tv_mine).isSelected = false
            }
            else if (pos == MINE){
                findViewById<ImageView>(R.id.img_print).setImageResource(R.drawable.icon_print_unselect)
                findViewById<ImageView>(R.id.img_me1).setImageResource(R.drawable.icon_me1_s)
                findViewById<TextView>(R.id.tv_print).isSelected = false
                findViewById<TextView>(R.id.tv_mine).isSelected = true
            }
            showHideFragment(mFragments[pos],mFragments[prePos])
        }
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.linear_print->{
                // The old selectPos goes in as prePos before being overwritten, so the previous
                // fragment is the one that gets hidden.
                clickItem1(PRINT,selectPos)
                selectPos = PRINT
            }
            R.id.linear_mine->{
                clickItem1(MINE,selectPos)
                selectPos = MINE
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picture results for this screen go through the shared handOnPicture routing.
        handOnPicture(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: the first press at t=10000 with exitTime 0 toasts and sets exitTime to
            // 10000. A second press at 11500 differs by 1500, which is 2000 or less, so the home
            // intent starts.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort("再按一下返回到桌面")
                exitTime = System.currentTimeMillis()
            } else {
                // Starting the home screen moves the app to the background instead of finishing
                // this activity.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            }
            // Back is always consumed here, so super never handles it and a back press never
            // finishes the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}

/**
 * Hands the camera's picture on (request 188), for this screen and for FragmentHostActivity, which
 * hosts the study and home tabs whose cameras open for their activity.
 */
fun Activity.handOnPicture(requestCode: Int, resultCode: Int, data: Intent?) {
    // Any result code other than RESULT_OK or 100, including cancel, is ignored.
    if (resultCode == Activity.RESULT_OK) {
        when(requestCode){
            PictureConfig.CHOOSE_REQUEST -> {  // 裁剪
                // The crop options arrive as a bundle under CropOption; data!! throws if the
                // result carries no intent.
                val bundle = data!!.getBundleExtra("CropOption")
                val uri = bundle.getParcelable<Uri>("com.yalantis.ucrop.InputUri")
                // The input URI is resolved to a file path and URL-decoded before being handed on.
                val result = Uri.decode(FileUtils.getPath(this, uri))
                val isTakePic = bundle.getBoolean("com.yalantis.ucrop.isTakePhoto")
                // The stored boolean picks the target: true opens WrongUropActivity with an empty
                // subject and title, false opens CameraCropActivity.
                if (SPUtils.getInstance().getBoolean(Code.CAMERA_TPYR)) {
                    val intent = Intent(this, WrongUropActivity::class.java)
                    intent.putExtra(Code.PICURL, result)
                    intent.putExtra("com.yalantis.ucrop.isTakePhoto", isTakePic)
                    intent.putExtra("subject","")
                    intent.putExtra("wrongTitle","")
                    ActivityUtils.startActivity(intent)
                } else {
                    val intent = Intent(this, CameraCropActivity::class.java)
                    intent.putExtra(Code.PICURL, result)
                    intent.putExtra("com.yalantis.ucrop.isTakePhoto", isTakePic)
                    // The pending TYPE is copied into the intent and cleared afterwards, so it
                    // applies to this one crop only.
                    intent.putExtra(Code.TYPE, SPUtils.getInstance().getString(Code.TYPE))
                    // All crop options from the incoming bundle travel along as extras too.
                    intent.putExtras(bundle)
                    StartActivityUtils.startActivity(intent)
                    SPUtils.getInstance().put(Code.TYPE,"")
                }
            }
        }
    } else if (resultCode == 100) {
        // Result code 100 reopens the camera through PictureSelectorUtils.
        PictureSelectorUtils.openCamera(this,true,true)
    }
}
