/*
 * Shows a static tips screen about earthquake early warnings. initView starts a feed ad in the ad
 * container, sets the toolbar title from the "title" extra and makes the back arrow call
 * onBackPressed. It then passes one of eight views, chosen by the "type" extra, to highlight.
 * Finally it builds four styled texts with buildSpanned and assigns each to its own text view. The
 * binding is cast on every access, and the last two overrides give the base activity the toolbar's
 * status bar view and the "AdFlag" extra.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityTipsBinding
import com.garleria.quakewarning.R
import com.garleria.quakewarning.SpanScope
import com.garleria.quakewarning.buildSpanned
import com.garleria.quakewarning.highlight
import com.garleria.quakewarning.toColor

class TipsActivity : AdBaseActivity<BaseViewModel<*>, ActivityTipsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_tips

    override fun initView() {
        adStartFeed((mDataBinding as ActivityTipsBinding).adContainer)

        (mDataBinding as ActivityTipsBinding).toolbar.tvTitle.text=intent.getStringExtra("title")
        (mDataBinding as ActivityTipsBinding).toolbar.ivBack.setOnClickListener { onBackPressed() }
        // "type" defaults to 0 when the extra is missing, so type1 is used. Values 0 to 6 map to
        // type1 through type7 in order, and anything else, such as 9 or -1, falls to the else
        // branch and uses type8.
        when(intent.getIntExtra("type", 0)){
            0 ->{
                highlight((mDataBinding as ActivityTipsBinding).type1)
            }
            1 ->{
                highlight((mDataBinding as ActivityTipsBinding).type2)
            }
            2 ->{
                highlight((mDataBinding as ActivityTipsBinding).type3)
            }
            3 ->{
                highlight((mDataBinding as ActivityTipsBinding).type4)
            }
            4 ->{
                highlight((mDataBinding as ActivityTipsBinding).type5)
            }
            5 ->{
                highlight((mDataBinding as ActivityTipsBinding).type6)
            }
            6 ->{
                highlight((mDataBinding as ActivityTipsBinding).type7)
            }
            else ->{
                highlight((mDataBinding as ActivityTipsBinding).type8)
            }
        }

        // Colors are kept as hex strings and only turned into color values by toColor inside span.
        val accent = "#2557F5"
        val black = "#000000"

        // Appends text in the given foreground color
        fun SpanScope.span(color: String, text: String) {
            appendStyled(text) { foregroundColor(color.toColor()) }
        }

        // A plain lead paragraph is followed by the quoted warning text, which is set in the
        // accent color.
        val newsText = buildSpanned {
            appendText("9月5日12时52分，四川甘孜州泸定县发生6.8级地震。截至9月5日20时30分，此次泸定6.8级地震已造成46人遇难(其中甘孜州29人、雅安市17人)、16人失联、50余人受伤。\n" +
                    "同时，有不少媒体报道，地震发生前，四川、重庆居民发了自己手机中的地震预警，其中一名重庆网友预警截图显示，")
            span(accent,
                "“64秒后地震横波到达重庆市江北区，震中四川泸定，预警震级6.9级，震感较强。”")
        }
        (mDataBinding as ActivityTipsBinding).newsText.text=newsText

        val introText = buildSpanned {
            appendText(
                "这个地震预警功能非常重要，在紧急时刻，这提前一分钟的预警，给了我们紧急避险的宝贵时间。\n" +
                        "但是!很多人还不知道如何打开地震预警功能!\n" +
                        "为了防患于未然，仅需十秒钟，教大家如何打开地震预警功能!\n" +
                        "包含各种手机型号的打开方式：\n"
            )
            // The instruction list is the only accent run in this block and sits between two plain
            // runs. It ends without a newline, which is why the closing run begins with one.
            span(
                accent,
                "(1)华为:设置→安全→应急预警通知→地震预警。\n" +
                        "(2)小米:手机管家→家人关怀→地震预警\n" +
                        "荣耀:设置→安全→应急预警通知→地震预\u87c4\n" +
                        "(4)OPPO/-加/真我:设定→安全→SOS紧急联络→自然灾害警报→地震警报。\n" +
                        "(5)vivo/iQ00:天气App→设置→地震预警→启用地震预警服务。\n" +
                        "(6)苹果/三星/其它手机:搜索“地震预警”关键词，自行下载相关App。"
            )
            appendText(
                "\n一定要开哦!\n" +
                        "还要帮父母家人把这个功能打开!\n" +
                        "麻烦大家转发扩散给更多的人!"
            )
        }
        (mDataBinding as ActivityTipsBinding).introText.text=introText




        // Every section pairs an accent label with black body text. Each body ends in three
        // newlines to space out the next label, and the last body has none, so no blank tail is
        // left.
        val escapeText = buildSpanned {
            // 逃生
            span(accent, "逃生：")
            span(black, "当预估的震级超过建筑的抗震等级(例如，在农村地区是6度)时，房屋可能出现损坏，需要紧急逃生。\n\n\n")

            // 避险
            span(accent, "避险：")
            span(black, "当预估的震级约为4-6度时，家具、吊灯\n等可能倾倒，需要紧急避险。\n\n\n")

            // 安抚人心
            span(accent, "安抚人心：")
            span(black, "当预估的震级约为2-4度时，只有轻微的晃动，不需要引起慌乱。\n\n\n")

            // 告知
            span(accent, "告知：")
            span(black, "当预估的震级低于2度时，基本上没有明显的晃动。")
        }
        (mDataBinding as ActivityTipsBinding).escapeText.text=escapeText

        // Each heading ends with a newline and each body starts with another, so one blank line
        // separates a heading from its text.
        val basicText = buildSpanned {
            // 基本原则
            span(accent, "基本原则\n")
            span(black, "\n保持冷静、不跳楼，不乘电梯\n根据警报时间和安全撤离到最近安全地点的时间选择适当的安全措施\n\n\n")

            // 收到预警信息怎么办
            span(accent, "收到预警信息怎么办?\n")
            span(
                    black,
                    "\n室外：远离建筑;\n室内高层：就近避险:\n室内底层：疏散至空旷地带:\n地下空间：疏散至地上\n\n\n"
            )

            // 建议的避险措施
            span(accent, "建议的避险措施：\n")
            span(
                    black,
                    "\n预警时间是3秒的话，推荐的避险方式是室内:避险到坚固体旁(如桌子下、床边)室外:远离建筑。预警时间是5秒的话，推荐的避险方式是平房:疏散到空旷地带。\n" +
                            "预警时间是10秒的话，推荐的避险方式是楼内一、二层疏散至楼外。\n" +
                            "预警时问是20秒的话，推荐的避险方式是低楼层疏散至楼外、高楼层就近避险。\n\n\n"
            )

            // 建议的安全措施
            span(accent, "建议的安全措施：\n")
            span(
                    black,
                    "\n1.在驾驶时，降低速度并停车，同时开启应急灯\n" +
                            "2.在室内低层，关闭火源，迅速疏散至安全区\n" +
                            "3.在室内高层，关闭火源，保护头部，躲在坚固物体旁边(如桌子下或床边)，尽快转移到安全地点，蹲下、躲避并用手臂紧紧抓住，不要乘坐电梯\n" +
                            "4.在避险时，远离悬挂物、高楼、烟囱、女儿\n墙和高压线等\n" +
                            "5.在避险时，远离镜子、玻璃和照明设备等物品"
            )
        }

        (mDataBinding as ActivityTipsBinding).basicText.text=basicText
    }

    /**
     * The base activity receives the toolbar's status bar view through this override.
     */
    override fun statusBarView(): View {
        return (mDataBinding as ActivityTipsBinding).toolbar.vStatusBar
    }

    /**
     * This screen registers no observers.
     */
    override fun initDataObserver() {

    }

    /**
     * The interstitial is requested only when the caller set "AdFlag" to true; a missing extra
     * counts as false.
     */
    override fun enterLoadInterstitialAd(): Boolean = intent.getBooleanExtra("AdFlag", false)

}
