package com.garleria.quakewarning

/** The quake database's access object (RecordDao is its Room implementation): quake records and LU ids. */
interface QuakeDao {
    suspend fun findRecordsByType(type: String): List<QuakeEntity>
    suspend fun insertRecord(entity: QuakeEntity): Long
    suspend fun deleteKey(record: LuRecord): Int
    suspend fun insertKey(record: LuRecord): Long
    suspend fun findFirstKey(): LuRecord?
    suspend fun deleteRecords(records: List<QuakeEntity>): Int
}
