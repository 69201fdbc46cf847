package app.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "task_record", indices = [Index(value = ["id"], unique = true)])
class TaskRecord {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    /**
     * Non-null with an empty default, to match the NOT NULL DEFAULT column that migration1To2
     * adds.
     */
    var extraInfo: String = ""
    var status: Int? = null
    var abnormalExit: String? = null
}
