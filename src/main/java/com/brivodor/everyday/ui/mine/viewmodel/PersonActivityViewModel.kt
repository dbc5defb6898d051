/*
 * Handles account removal and logout for a person screen. Each operation runs in viewModelScope,
 * calls the repository, and on success replaces the stored session with a tourist session from
 * doRegisterTourist. It then posts the outcome to a LiveData that the UI can observe.
 */
package com.brivodor.everyday.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.ToastUtil
import com.garleria.quakewarning.UserSessionManager
import com.garleria.quakewarning.VipRepository
import com.garleria.quakewarning.handleFailure
import com.garleria.quakewarning.onFailure
import com.garleria.quakewarning.onSuccess
import kotlinx.coroutines.launch

class PersonActivityViewModel : BaseViewModel<VipRepository>() {

    /**
     * Set to true only when both the unregister call and the follow-up tourist session fetch
     * succeed; set to false if either fails, with a toast in every case.
     */
    val unregisterState = MutableLiveData<Boolean>()

    fun cancelAccount() = unregister()

    fun unregister() {
        viewModelScope.launch {
            // The unregister request is sent with an empty parameter map.
            val map: HashMap<String, Any> = HashMap<String, Any>()
            repository.unregister(map).onSuccess {
                // Runs only after unregister succeeds, so a failed unregister leaves the saved
                // session as it was.
                repository.doRegisterTourist().onSuccess {
                    UserSessionManager.saveLoginInfo(this)
                    ToastUtil.showShort("注销成功")
                    unregisterState.value = true
                }.onFailure {
                    ToastUtil.showShort("注销失败")
                    unregisterState.value = false
                }
            }.onFailure {
                ToastUtil.showShort("注销失败")
                unregisterState.value = false
            }
        }
    }

    val logoutState = MutableLiveData<Boolean>()

    fun logout() {
        viewModelScope.launch {
            // The session ends first; a tourist session is then fetched and saved. Only success
            // posts to logoutState. A failure goes to handleFailure and leaves the value unchanged.
            UserSessionManager.clear()
            repository.doRegisterTourist().onSuccess {
                // 保存重新获取的登录信息
                UserSessionManager.saveLoginInfo(this)
                logoutState.value = true
            }.handleFailure()
        }
    }
}
