package com.garleria.quakewarning

/** The signed-in account the report request names (UserSessionManager's login): its id and name, "" when none. */
object AccountStore {
    class Account(val id: String, val name: String)

    fun getAccount(): Account {
        val info = UserSessionManager.loadLoginInfo()
        return Account(info?.userId ?: "", info?.nickname ?: "")
    }
}
