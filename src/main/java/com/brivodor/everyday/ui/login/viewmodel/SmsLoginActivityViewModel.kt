/*
 * Logs a user in by SMS code through the repository and reports progress through two LiveData
 * flags that only ever receive true. sendMsg asks for a code for a phone number, then login sends
 * that number with the code the user entered. Each request runs in viewModelScope, and its flag is
 * set only inside the processSuccess callback.
 */
package com.brivodor.everyday.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.garleria.quakewarning.UserSessionManager
import com.garleria.quakewarning.VipRepository
import com.garleria.quakewarning.handleResult
import com.garleria.quakewarning.processSuccess
import kotlinx.coroutines.launch

class SmsLoginActivityViewModel : BaseViewModel<VipRepository>() {

    val codeSent = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Boolean>()

    fun login(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>(
                "mobile" to phone,
                "code" to verifyCode
            )
            val result = repository.doRegisterByMobile(map)

            processSuccess(result) {
                val user = it
                // The phone passed in is written onto the returned user before saving, so the
                // stored session keeps the number used to log in.
                user.mobile = phone
                UserSessionManager.saveLoginInfo(user)
                loginSuccess.value = true
            }.handleResult()
        }
    }

    /**
     * Delegates to sendMsg with the same phone, so both names send the same request.
     */
    fun sendCode(phone: String) = sendMsg(phone)

    fun sendMsg(phone: String) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>(
                "mobile" to phone
            )
            val result = repository.sendVerifyCode(params)
            processSuccess(result) {
                codeSent.value = true
            }.handleResult()
        }
    }
}
