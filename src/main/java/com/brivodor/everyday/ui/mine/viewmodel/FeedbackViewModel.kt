/*
 * Sends feedback text and a contact string to the network repository, and reports a successful
 * submission to observers through read-only LiveData.
 */
package com.brivodor.everyday.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.garleria.quakewarning.NetRepository
import com.garleria.quakewarning.handleResult
import com.garleria.quakewarning.onSuccess
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel<NetRepository>() {

    /**
     * This class only ever posts true to it.
     */
    val submitStateView: LiveData<Boolean> get() = submitState
    private val submitState = MutableLiveData<Boolean>()

    fun doCommitContent(content: String, contact: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["content"] = content
            params["contact"] = contact
            // Assigning value directly works because viewModelScope runs on the main thread, and
            // the request is cancelled when the ViewModel is cleared.
            val feedbackResult = repository.doFeedBack(params).onSuccess { submitState.value = true }
            feedbackResult.handleResult()
        }
    }

}
