/*
 * Holds the app's shared constants (string keys, integer codes and defaults) plus static helpers
 * that derive values from them. The print font helpers read the device type saved under DEVICETYPE
 * through SPUtils, look up its PrinterModel data and scale a base font size by the model's size
 * value of 2, 4 or 8. Other helpers map Chinese grade and subject names to a school level, a
 * background drawable or a subject icon from one of five sets. One more maps a concentration
 * number to a localized label. Nothing is cached, so every call reads preferences again and a
 * newly saved device type or grade takes effect on the next call.
 */
package com.Utils;

import com.Application.AppApplication;
import com.blankj.utilcode.util.SPUtils;
import com.soldaVel.PrinterModel;
import com.fenretia.smartprint.R;

/**
 * Description:常量池
 */
public class Code {
    /**
     * Most String fields below are plain keys whose values are only names; they are static but not
     * final, so code anywhere can reassign them, and any helper that reads one sees the new value.
     */
    public static String ACTIVITY_NAME = "activity_name";
    public static int FILTRATE = 10010;
    public static String TYPE = "type";
    public static String TITLE = "title";
    public static String CONTENT = "favorites_content";
    public static String HTMLTYPE = "html_type";
    public static String FAVORITESTYPE = "favorites_type";
    public static String USERID = "UserId";
    public static String ID = "id";
    /**
     * H_IMAGE_TYPE and H_RESOURCE_type are ints while H_IMAGE, H_XKW, H_NORMAL_HTML and
     * H_IMAGE_WRONG are Strings, so the two groups cannot be compared with each other; note also
     * that H_IMAGE is "2" while H_IMAGE_TYPE is 1.
     */
    public static int H_IMAGE_TYPE = 1;
    public static int H_RESOURCE_type = 2;//学科资料type
    public static String H_IMAGE = "2";
    public static String H_XKW = "1";
    public static String H_NORMAL_HTML = "4";
    public static String H_IMAGE_WRONG = "3";
    /**
     * Base size for getPrintFontSize, getPrintMinFontSize and getPrintMaxFontSize, which scale it
     * by the printer model; since it is not final, changing it at runtime shifts all three results
     * together.
     */
    public static int PRINT_FONTSIZE = 16;  //打印时默认字体大小
    /**
     * With the base 16 and a size-2 model, getPrintMinFontSize also yields 13 (16 - 3), though
     * that method computes its own value and does not read this field.
     */
    public static int PRINT_MIN_FONTSIZE = 13;  //打印时最小字体大小
    /**
     * Default read by the three getXKW helpers; XKW_PRINT_FONTSIZE holds the same number 22, but
     * those helpers read only this field, so changing one does not change the other.
     */
    public static int xuekewang_fontSize = 22;  //学科网打印默认字体大小
    public static int XKW_PRINT_FONTSIZE = 22;
    /**
     * Its text matches the name of the int field xuekewang_fontSize, but the two are separate:
     * this one is a key string, the other a size.
     */
    public static String XUEKEWANG_FONTSIZE = "xuekewang_fontSize";//学科网字体大小
    public static String XUEKEWANG_FONTSIZE_4_SIZE = "xuekewang_fontSize_4_size";//学科网字体大小
    public static String XUEKEWANG_FONTSIZE_8_SIZE = "xuekewang_fontSize_8_size";//学科网字体大小

    public static String XUEKEWANG_LANDSCAPE_FONTSIZE = "xuekewang_landScape_fontSize";//学科网字体大小
    public static String XUEKEWANG_LANDSCAPE_FONTSIZE_4 = "xuekewang_landScape_fontSize_4";//学科网字体大小
    public static String XUEKEWANG_LANDSCAPE_FONTSIZE_8 = "xuekewang_landScape_fontSize_8";//学科网字体大小


    public static String FONTSIZE = "font_size";//字体大小
    public static String FONTSIZE_4_SIZE = "font_size_4_SIZE";//字体大小
    public static String FONTSIZE_8_SIZE = "font_size_8_SIZE";//字体大小
    public static String FONTSIZE_BIG = "fontsize_big";







    public static String COMPRESS = "compress";  //压缩字体标签
    public static String PICURL = "picUrl";//渲染图片链接
    public static String TITLELIST = "titleList";  //标题的名称集合
    public static String CONTENTLSIT = "contentList";  //内容集合
    public static String MP3URL = "mp3Url";//音频url
    public static String IMAGEURL = "imageUrl";
    public static String ANSWER_CODE = "answer_code";   //检索题目答案

    public static String PRINT_IMAGE_URL = "printImageUrl";   //打印图片
    public static String PRINT_TEXT_URL = "printTextUrl";   //打印文档
    public static String POSITION = "position";
    public static String KNOWLEDGETITLE = "knowledge_title";
    public static String BINDCODE = "bind_code";
    /**
     * PRINT, ANSWERURL and IMAGEBACK are the consecutive ints 1002 to 1004, all distinct from
     * FILTRATE's 10010.
     */
    public static int PRINT = 1002;
    public static int ANSWERURL = 1003;
    public static int IMAGEBACK = 1004;
    public static String SEARCH_GUIDE = "search_guide";  //引导跳转到检索题目还是怎么着
    public static String DEVSTATE = "dev_state";//用来传递当前打印页面到搜索的参数
    public static String BOLD = "bold";
    public static String ITALIC = "Italic";
    public static String UNDERLINE = "underLine";
    public static String USEFONT = "useFont";
    public static String STARTPRINT = "startPrint";
    public static String CENTERJUSTIFYING = "centerJustifying";
    public static String DRAFTSDATA = "drafts_data";//保存草稿数据
    public static String SAME_SELECTED = "same_selected";
    public static String DISMISSDIALOG = "dismiss_dialog"; //页面强制销毁当前的Dialog
    public static String CAMERA_CROP = "camera_crop";//裁剪
    public static String QUESTIONID = "questionId";//问题id
    public static String QUESTION_HTML = "question_html";
    public static String SHORTNOTE = "shortNote";//便笺内容
    public static String OPEN_CAMERA = "toOpenCamera";//打开相机
    public static String UPLOADIMAGE = "uploadImage";
    public static String RIGHT = "right";
    public static String RIGHTJUSTIFYING = "rightJustifying";
    public static String AFTID = "aftId";//百度语音唯一标志
    public static String AFTKEY = "aftKey";
    public static String AFTRAND = "aftRand";
    public static String magicList = "magicList";
    public static String dorbeViaList = "DorbeViaList";
    public static String ENGLISH_KEYWORD = "english_keyword";
    public static String CHINESE_KEYWORD = "chinese_keyword";
    public static String baiduOcrClientId = "baiduOcrClientId";//百度拍照识别
    public static String baiduOcrClientSecret = "baiduOcrClientSecret";//百度拍照识别
    public static int SEARCH_ANSWER = 2;  //答案检索
    public static int SEARCH_KNOWLEDGE = 3;  //知识点
    public static int SEARCH_ENGLISH_WORD = 4;  //英语词典
    public static int SEARCH_CHINESE_WORD = 5;  //汉语词典
    public static String ENGLISH_DICTIONARY = "english_dictionary";  //英语词典
    /**
     * Unlike the ASCII keys around them, these type fields hold the Chinese label text itself, so
     * any match against them must use exactly the same characters.
     */
    public static String CHINESE_DICTIONARY_TYPE = "汉语词典";            //词典类型 检索
    public static String ENGLISH_DICTIONARY_TYPE = "英语词典";            //词典类型 检索
    public static String FORMULA_TYPE = "公式大全";                      //公式大全
    public static String FORMULA = "formula_type";
    public static String ENGLISH_TYPE = "英语资料";
    public static String CHINESE_TYPE = "语文资料";  //搜索语文资料
    public static String GRADE = "grade";//年级
    public static String ENGLISH_BANNER = "english_banner";  //英语资料搜索栏目结果
    public static String CHINESE_BANNER = "chinese_banner";  //语文资料搜索结果
    public static String SUBJECT = "subject";//科目
    public static String UPDATE_JYFS_CODE = "update_jyfs_code";
    public static String JUYIFANSANCODE = "juyifansan_code";  //举一反三
    /**
     * Together with SEARCH_ANSWER through SEARCH_CHINESE_WORD (2 to 5), this gives five distinct
     * search codes, 1 to 5.
     */
    public static int SEARCH_JUYIFANSAN = 1;  //举一反三
    public static String ADDKNOWLEDGE = "add_knowledge";
    public static String ADD_WRONGBOOK_TYPE = "add_wrongbook_type";
    public static String OFFICE_PRINT = "office_print";  //OFFICE打印
    public static String WRONGBOOK_PRINT = "wrongBook_print";  //错题本打印
    public static String SUBSCRIBE_PRINT = "subscribe_print";  //订阅打印
    public static String CUSTOM_CLASS = "custom_class";
    public static String PRINT_WEB = "print_web";  //网页打印
    public static String PRINT_RESOURCE = "print_resource";  //资源打印打印
    public static String PRINT_ALL = "print_all";  //打印全部按钮
    public static String PRINT_CLASS_NAME = "print_class_name";  //单个班级打印请求的url
    public static String CAMERA_WRONG = "Camera_wrong";  //拍照搜索过来的
    public static String PRINT_CUSTOM = "print_custom";  //订阅打印  内部跳转自定义
    public static String PRINT_PRESENT = "print_present";  //当前的打印页面
    public static String CAMERA_TPYR = "camera_type";
    public static String WRONG = "wrong";
    /**
     * Key under which the current device type is stored in SPUtils preferences; every print font
     * helper below reads it to choose a PrinterModel.
     */
    public static String DEVICETYPE = "deviceType";    //设备的ID
    public static String contactAgain = "contactAgain";    //等待重连的设备列表
    public static String DEF_DEVICE_ADDRESS = "defDeviceAddress";    //默认打印机的地址
    public static String DEFDIVICENAME = "defDeviceName";   //默认打印机的名字
    public static String MODEL_POS = "model_pos";   //模板的标识

    public static String BACKLOG = "backlog";    //首页待启用
    public static int PRING_WRONG_LENGTH = 10;
    public static String TIMETABLE = "timetable";//课程表
    public static String TEXTBOOK_VERSION = "textbook_version";
    public static String OCR_TOKEN = "ocr_token";
    public static String TINO = "tiNo";
    public static String XUEKEWANG_URL = "xuekewang_url";
    public static String XUEKEWANG_CONTENT = "xuekewang_content";
    public static String XUEKEWANG_ANSWER = "xuekewang_answer";
    public static String XUEKEWANG_ANALYSIS = "xuekewang_analysis";
    public static String XUEKEWANG_HTML = "xuekewang_html";
    public static String XUEKEWANG_KONWLEDGEPOINTS = "xuekewang_knowledgepoints";
    public static String XUEKEWANG_QUESTIONID = "xuekewang_questionId";
    public static String XUEKEWANG_WRONGCAUSE = "xuekewang_wrong_cause";
    public static String MASTERY_KNOWLEDGE = "mastery_knowledge";
    public static int IMG_PRINT_TYPE = 1;
    /**
     * Has no initializer, so by Java's defaults it is 0, distinct from IMG_PRINT_TYPE's 1.
     */
    public static int TEXT_PRINT_TYPE;
    public static String IMAGE_TEXT = "image_text";
    public static String PASSWORD = "password";

    public static String DEV_CONCENTRATION = "dev_con"; //浓度
    /**
     * The default of 3 is the value getPrintConcentration maps to the moderate label.
     */
    public static int DEFCONCENTRATIONS = 3;  //默认的浓度为3
    public static int DEFSPEED = 30;  //默认的打印速度设置为30
    public static String PRINT_RESOURCE_IMG_URL = "print_resource_img_url";
    public static String PRINT_RESOURCE_IMG = "print_resource_img";  //资源库图片打印请求地址

    /**
     * Unlike most fields here, these five are final ints with the distinct values 5, 4, 3, 2 and 1
     * written in hex, so they are compile-time constants and can serve as switch case labels.
     */
    public static final int IMAGE_DATA = 0X000000005;//返回是否是图片数据
    public static final int SEND_DATA = 0X000000004;
    public static String FILEPATHJSON = "filePath_json"; //传递过去的文件json对象
    public static final int SHOW_NORMAL_BITMAP = 0x000000003;
    public static final int SHOW_LANDSCAPE = 0x000000002;
    public static final int SHOW_BITMAP = 0x000000001;
    public static String FILEPATH = "file_path";
    public static String FILEIMAGEPATH = "file_image_path";
    public static String LY01_DEF_ENERAGY = "ly01_def_eneragys";

    /**
     * Picks a size from the stored printer model's size: 2 gives the base 16, 4 gives 32, 8 gives
     * 64, and any other size falls back to 16.
     */
    public static int getPrintFontSize() {
        // Reads the device type saved under DEVICETYPE and fetches its model data; if getModel
        // returned null, the getSize call below would throw NullPointerException.
        PrinterModel.DataBean model = PrinterModel.getModel(SPUtils.getInstance().getString(Code.DEVICETYPE));
        if (model.getSize() == 2)
            return PRINT_FONTSIZE;
        else if (model.getSize() == 4)
            return PRINT_FONTSIZE * 2;
        else if (model.getSize() == 8)
            return PRINT_FONTSIZE * 4;
        else
            return PRINT_FONTSIZE;
    }

    /**
     * Applies the same scaling as getPrintFontSize and then subtracts 3: size 2 gives 13, size 4
     * gives 29, size 8 gives 61, and any other size gives 13.
     */
    public static int getPrintMinFontSize() {
        PrinterModel.DataBean model = PrinterModel.getModel(SPUtils.getInstance().getString(Code.DEVICETYPE));
        // Starting from the base means a size outside 2, 4 and 8 leaves 16 here, matching
        // getPrintFontSize's fallback.
        int fontSize = PRINT_FONTSIZE;
        if (model.getSize() == 2)
            fontSize = PRINT_FONTSIZE;
        else if (model.getSize() == 4)
            fontSize = PRINT_FONTSIZE * 2;
        else if (model.getSize() == 8)
            fontSize = PRINT_FONTSIZE * 4;
        return fontSize - 3;
    }

    /**
     * Mirrors getPrintMinFontSize but adds 3: sizes 2, 4 and 8 give 19, 35 and 67, and any other
     * size gives 19, so for the same stored model, min and max sit 6 apart around
     * getPrintFontSize's value.
     */
    public static int getPrintMaxFontSize() {
        PrinterModel.DataBean model = PrinterModel.getModel(SPUtils.getInstance().getString(Code.DEVICETYPE));
        int fontSize = PRINT_FONTSIZE;
        if (model.getSize() == 2)
            fontSize = PRINT_FONTSIZE;
        else if (model.getSize() == 4)
            fontSize = PRINT_FONTSIZE * 2;
        else if (model.getSize() == 8)
            fontSize = PRINT_FONTSIZE * 4;
        return fontSize + 3;
    }

    /**
     * For the default of 22, size 2 gives 22 and size 4 halves it to 11; size 8 and any other size
     * reach the final return and also get 22, so unlike the plain print size, larger models get no
     * enlargement here.
     */
    public static int getXKWPrintFontSize() {
        PrinterModel.DataBean model = PrinterModel.getModel(SPUtils.getInstance().getString(Code.DEVICETYPE));
        if (model.getSize() == 2)
            return xuekewang_fontSize;
        else if (model.getSize() == 4)
            return xuekewang_fontSize / 2;
        return xuekewang_fontSize;
    }

    /**
     * Starts from 22 and subtracts 3 at the end: size 2 gives 19, size 4 gives 11 - 3 = 8, and a
     * size outside 2, 4 and 8 keeps 22 and gives 19.
     */
    public static int getXKWPrintMinFontSize() {
        PrinterModel.DataBean model = PrinterModel.getModel(SPUtils.getInstance().getString(Code.DEVICETYPE));
        int fontSize = xuekewang_fontSize;
        if (model.getSize() == 2)
            fontSize = xuekewang_fontSize;
        else if (model.getSize() == 4)
            fontSize = xuekewang_fontSize / 2;
        else if (model.getSize() == 8)
            fontSize = PRINT_FONTSIZE / 4;
        return fontSize - 3;
    }

    /**
     * Adds 3 to the chosen size: sizes 2 and 8, and any other size, give 25, while size 4 gives 11
     * + 3 = 14.
     */
    public static int getXKWPrintMaxFontSize() {
        PrinterModel.DataBean model = PrinterModel.getModel(SPUtils.getInstance().getString(Code.DEVICETYPE));
        int fontSize = xuekewang_fontSize;
        if (model.getSize() == 2)
            fontSize = xuekewang_fontSize;
        else if (model.getSize() == 4)
            fontSize = xuekewang_fontSize / 2;
        else if (model.getSize() == 8)
            fontSize = xuekewang_fontSize;
        return fontSize + 3;
    }

    /**
     * Maps a grade name to a school level by exact match: the six primary grades give 小学, 初一 to 初三
     * give 初中, 高一 to 高三 give 高中, and every other string, including an unknown or misspelled grade,
     * falls to 大学.
     */
    public static String getGrade(String grade) {
        // equals is called on the argument, so a null grade throws NullPointerException; the
        // subject methods below put the literal first instead.
        if (grade.equals("一年级") || grade.equals("二年级") || grade.equals("三年级") || grade.equals("四年级") || grade.equals("五年级") || grade.equals("六年级")) {
            return "小学";
        } else if (grade.equals("初一") || grade.equals("初二") || grade.equals("初三")) {
            return "初中";
        } else if (grade.equals("高一") || grade.equals("高二") || grade.equals("高三")) {
            return "高中";
        } else {
            return "大学";
        }
    }

    /**
     * Reads the saved grade under GRADE: 硕士 or 博士 become 大学, 其他 becomes an empty string, and any
     * other stored text, such as 初二, is returned unchanged rather than reduced to a school level
     * as getGrade does.
     */
    public static String getGradeDetali() {
        String grade = SPUtils.getInstance().getString(Code.GRADE);
        if (grade.equals("硕士") || grade.equals("博士")) {
            return "大学";
        } else if (grade.equals("其他")) {
            return "";
        } else {
            return grade;
        }
    }

    /**
     * Groups subjects onto six backgrounds by exact match, with the literal on the left so a null
     * subject does not throw; null and any unlisted name, such as 语文 or 历史, get wrongbook_bg4, and
     * only 数学 gets bg1.
     */
    public static int getWrongBookBg(String subject) {
        if ("数学".equals(subject)) {
            return R.drawable.wrongbook_bg1;
        } else if ("地理".equals(subject) || "道德与法制".equals(subject) || "道德与法治".equals(subject) || "信息技术".equals(subject)) {
            return R.drawable.wrongbook_bg5;
        } else if ("物理".equals(subject) || "通用技术".equals(subject) || "科学".equals(subject)) {
            return R.drawable.wrongbook_bg2;
        } else if ("历史与社会".equals(subject) || "化学".equals(subject)) {
            return R.drawable.wrongbook_bg6;
        } else if ("英语".equals(subject) || "生物".equals(subject) || "政治".equals(subject)) {
            return R.drawable.wrongbook_bg3;
        }
        return R.drawable.wrongbook_bg4;
    }

    /**
     * Each subject has its own icon. The "历史" branch and every unmatched subject, including null,
     * return icon_lishi_w. This set and the C and L sets match both "道德与法制" and "道德与法治".
     */
    public static int getWrongBookIconW(String subject) {
        if ("数学".equals(subject)) {
            return R.drawable.icon_shuxue_w;
        } else if ("地理".equals(subject)) {
            return R.drawable.icon_dili_w;
        } else if ("道德与法制".equals(subject) || "道德与法治".equals(subject)) {
            return R.drawable.icon_daodeyufazhi_w;
        } else if ("信息技术".equals(subject)) {
            return R.drawable.icon_xinxijishu_w;
        } else if ("物理".equals(subject)) {
            return R.drawable.icon_wuli_w;
        } else if ("通用技术".equals(subject)) {
            return R.drawable.icon_tongyongjishu_w;
        } else if ("科学".equals(subject)) {
            return R.drawable.icon_kexue_w;
        } else if ("历史与社会".equals(subject)) {
            return R.drawable.icon_lishiyushehui_w;
        } else if ("化学".equals(subject)) {
            return R.drawable.icon_huaxue_w;
        } else if ("英语".equals(subject)) {
            return R.drawable.icon_yingyu_w;
        } else if ("生物".equals(subject)) {
            return R.drawable.icon_shengwu_w;
        } else if ("政治".equals(subject)) {
            return R.drawable.icon_zhengzhi_w;
        } else if ("语文".equals(subject)) {
            return R.drawable.icon_yuwen_w;
        } else if ("历史".equals(subject)) {

        }
        return R.drawable.icon_lishi_w;
    }

    /**
     * Uses the same matching order and subject list as getWrongBookIconW, returning the _c
     * drawables; 历史, null and unlisted subjects all get icon_lishi_c.
     */
    public static int getWrongBookIconC(String subject) {
        if ("数学".equals(subject)) {
            return R.drawable.icon_shuxue_c;
        } else if ("地理".equals(subject)) {
            return R.drawable.icon_dili_c;
        } else if ("道德与法制".equals(subject) || "道德与法治".equals(subject)) {
            return R.drawable.icon_daodeyufazhi_c;
        } else if ("信息技术".equals(subject)) {
            return R.drawable.icon_xinxijishu_c;
        } else if ("物理".equals(subject)) {
            return R.drawable.icon_wuli_c;
        } else if ("通用技术".equals(subject)) {
            return R.drawable.icon_tongyongjishu_c;
        } else if ("科学".equals(subject)) {
            return R.drawable.icon_kexue_c;
        } else if ("历史与社会".equals(subject)) {
            return R.drawable.icon_lishiyushehui_c;
        } else if ("化学".equals(subject)) {
            return R.drawable.icon_huaxue_c;
        } else if ("英语".equals(subject)) {
            return R.drawable.icon_yingyu_c;
        } else if ("生物".equals(subject)) {
            return R.drawable.icon_shengwu_c;
        } else if ("政治".equals(subject)) {
            return R.drawable.icon_zhengzhi_c;
        } else if ("语文".equals(subject)) {
            return R.drawable.icon_yuwen_c;
        } else if ("历史".equals(subject)) {
        }
        return R.drawable.icon_lishi_c;
    }

    /**
     * Same mapping for the _l set; for example, 道德与法制 and 道德与法治 both give icon_daodeyufazhi_l, and
     * an unlisted name such as 美术 gives icon_lishi_l.
     */
    public static int getWrongBookIconL(String subject) {
        if ("数学".equals(subject)) {
            return R.drawable.icon_shuxue_l;
        } else if ("地理".equals(subject)) {
            return R.drawable.icon_dili_l;
        } else if ("道德与法制".equals(subject) || "道德与法治".equals(subject)) {
            return R.drawable.icon_daodeyufazhi_l;
        } else if ("信息技术".equals(subject)) {
            return R.drawable.icon_xinxijishu_l;
        } else if ("物理".equals(subject)) {
            return R.drawable.icon_wuli_l;
        } else if ("通用技术".equals(subject)) {
            return R.drawable.icon_tongyongjishu_l;
        } else if ("科学".equals(subject)) {
            return R.drawable.icon_kexue_l;
        } else if ("历史与社会".equals(subject)) {
            return R.drawable.icon_lishiyushehui_l;
        } else if ("化学".equals(subject)) {
            return R.drawable.icon_huaxue_l;
        } else if ("英语".equals(subject)) {
            return R.drawable.icon_yingyu_l;
        } else if ("生物".equals(subject)) {
            return R.drawable.icon_shengwu_l;
        } else if ("政治".equals(subject)) {
            return R.drawable.icon_zhengzhi_l;
        } else if ("语文".equals(subject)) {
            return R.drawable.icon_yuwen_l;
        } else if ("历史".equals(subject)) {
        }
        return R.drawable.icon_lishi_l;
    }

    /**
     * This set and getWrongBookIconS match only "道德与法治", while the W, C and L sets and the
     * background also accept "道德与法制".
     */
    public static int getWrongBookIconN(String subject) {
        if ("数学".equals(subject)) {
            return R.drawable.icon_shuxue_n;
        } else if ("地理".equals(subject)) {
            return R.drawable.icon_dili_n;
        } else if ("道德与法治".equals(subject)) {
            return R.drawable.icon_daodeyufazhi_n;
        } else if ("信息技术".equals(subject)) {
            return R.drawable.icon_xinxijishu_n;
        } else if ("物理".equals(subject)) {
            return R.drawable.icon_wuli_n;
        } else if ("通用技术".equals(subject)) {
            return R.drawable.icon_tongyongjishu_n;
        } else if ("科学".equals(subject)) {
            return R.drawable.icon_kexue_n;
        } else if ("历史与社会".equals(subject)) {
            return R.drawable.icon_lishiyushehui_n;
        } else if ("化学".equals(subject)) {
            return R.drawable.icon_huaxue_n;
        } else if ("英语".equals(subject)) {
            return R.drawable.icon_yingyu_n;
        } else if ("生物".equals(subject)) {
            return R.drawable.icon_shengwu_n;
        } else if ("政治".equals(subject)) {
            return R.drawable.icon_zhengzhi_n;
        } else if ("语文".equals(subject)) {
            return R.drawable.icon_yuwen_n;
        } else if ("历史".equals(subject)) {
        }
        return R.drawable.icon_lishi_n;
    }

    /**
     * Uses the same list as getWrongBookIconN for the _s set, so 道德与法制, 历史, null and any unlisted
     * subject all return icon_lishi_s.
     */
    public static int getWrongBookIconS(String subject) {
        if ("数学".equals(subject)) {
            return R.drawable.icon_shuxue_s;
        } else if ("地理".equals(subject)) {
            return R.drawable.icon_dili_s;
        } else if ("道德与法治".equals(subject)) {
            return R.drawable.icon_daodeyufazhi_s;
        } else if ("信息技术".equals(subject)) {
            return R.drawable.icon_xinxijishu_s;
        } else if ("物理".equals(subject)) {
            return R.drawable.icon_wuli_s;
        } else if ("通用技术".equals(subject)) {
            return R.drawable.icon_tongyongjishu_s;
        } else if ("科学".equals(subject)) {
            return R.drawable.icon_kexue_s;
        } else if ("历史与社会".equals(subject)) {
            return R.drawable.icon_lishiyushehui_s;
        } else if ("化学".equals(subject)) {
            return R.drawable.icon_huaxue_s;
        } else if ("英语".equals(subject)) {
            return R.drawable.icon_yingyu_s;
        } else if ("生物".equals(subject)) {
            return R.drawable.icon_shengwu_s;
        } else if ("政治".equals(subject)) {
            return R.drawable.icon_zhengzhi_s;
        } else if ("语文".equals(subject)) {
            return R.drawable.icon_yuwen_s;
        } else if ("历史".equals(subject)) {
        }
        return R.drawable.icon_lishi_s;
    }

    /**
     * Maps a concentration value to a label: 0 and 5 give deepen, 2 gives fade, and 3 and every
     * other value, such as 1 or 4, give moderate, so the default DEFCONCENTRATIONS of 3 shows as
     * moderate.
     */
    public static String getPrintConcentration(int mPrintConcentration) {
        if (mPrintConcentration == 0 || mPrintConcentration == 5) {
            // Each call looks up the string resource again through the application context, so the
            // label follows the context's current resource configuration.
            return AppApplication.getAppContext().getString(R.string.deepen);
        } else if (mPrintConcentration == 3) {
            return AppApplication.getAppContext().getString(R.string.moderate);
        } else if (mPrintConcentration == 2) {
            return AppApplication.getAppContext().getString(R.string.fade);
        } else {
            return AppApplication.getAppContext().getString(R.string.moderate);
        }
    }
}
