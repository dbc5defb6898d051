package com.brivodor.everyday.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivodor.everyday.repository.bean.EarthQuakeBean
import com.dramero.base.base.BaseViewModel
import com.garleria.quakewarning.NetRepository
import com.garleria.quakewarning.handleResult
import com.garleria.quakewarning.onSuccess
import kotlinx.coroutines.launch

/** The quake list of the home tab and the areas screen. */
class HomeViewModel : BaseViewModel<NetRepository>() {

    val earthquakeData = MutableLiveData<EarthQuakeBean>()

    /** The same data under the name AreaActivity reads. */
    fun getEarthquakeLiveData() = earthquakeData

    fun loadData() {
        viewModelScope.launch {
            repository.getQuakeInfo().onSuccess { earthquakeData.value = this }.handleResult()
        }
    }
}
