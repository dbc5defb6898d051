package com.garleria.quakewarning

import com.dramero.base.base.BaseRepository

/** The app's API for a repository, at the address of the setting [BaseRepository.API_URL]. */
fun BaseRepository.apiService(): ApiService =
    EarthquakeHttpClient.getInstance().createService(System.getProperty(BaseRepository.API_URL), ApiService::class.java)
