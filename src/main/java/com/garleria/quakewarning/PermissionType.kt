package com.garleria.quakewarning

/** The permissions AppDialogs.showPermissionSettingDialog has a text for. */
enum class PermissionType {
    CALL_PHONE, READ_CONTACTS, READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_CALL_LOG,
    ANSWER_PHONE_CALLS, CAMERA
}
