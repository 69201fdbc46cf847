package app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration steps and status cleanup for the task_record table.
 */
object TaskRecordMigrations {

    /**
     * Add `extraInfo` column to task_record (non-destructive ALTER).
     */
    @JvmField
    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // NOT NULL needs a default so existing rows get a value. The empty string matches the
            // initial value of TaskRecord.extraInfo.
            database.execSQL("ALTER TABLE task_record ADD COLUMN extraInfo TEXT NOT NULL DEFAULT \"\" ")
        }
    }

    /**
     * Mark all tasks with status 1 or 2 as abnormal exits (status 3).
     */
    @JvmStatic
    fun markAbnormalExits(db: SupportSQLiteDatabase) {
        // Both updates commit together or not at all. endTransaction in finally rolls back unless
        // setTransactionSuccessful was reached.
        db.beginTransaction()
        try {
            db.execSQL("UPDATE task_record SET status = 3, abnormalExit = \"1\" WHERE status = 1")
            db.execSQL("UPDATE task_record SET status = 3, abnormalExit = \"1\" WHERE status = 2")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
