package com.brivodor.everyday.ui.mine.activity

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.brivodor.everyday.databinding.ActivityFeedbackBinding
import com.brivodor.everyday.ui.mine.viewmodel.FeedbackViewModel
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.util.ToastUtil
import com.garleria.quakewarning.R

/**
 * Feedback: the content and a contact go to [FeedbackViewModel.doCommitContent]; a successful submit closes the
 * page. The layout has no fields of its own, so the two inputs and the button are added to its root here.
 */
class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    lateinit var contentEdit: EditText
    lateinit var contactEdit: EditText
    lateinit var submitButton: Button

    override fun initView() {
        val root = mDataBinding.root as LinearLayout
        contentEdit = EditText(this).apply { hint = "请输入反馈内容" }
        contactEdit = EditText(this).apply { hint = "联系方式（选填）" }
        submitButton = Button(this).apply { text = "提交" }
        root.addView(contentEdit)
        root.addView(contactEdit)
        root.addView(submitButton)
        submitButton.setOnClickListener {
            val content = contentEdit.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.showShort("请输入反馈内容")
                return@setOnClickListener
            }
            mViewModel.doCommitContent(content, contactEdit.text.toString().trim())
        }
    }

    override fun initDataObserver() {
        mViewModel.submitStateView.observe(this) {
            if (it) {
                ToastUtil.showShort("提交成功")
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback
}
