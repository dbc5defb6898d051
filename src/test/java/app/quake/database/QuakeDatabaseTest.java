package app.quake.database;

import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.welriren.storage.RecordDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Room builds the quake database and its access object; opening it stops at the hidden (empty) table SQL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuakeDatabaseTest {
    @Test
    public void buildsAndOpensAsFarAsTheHiddenSqlAllows() {
        QuakeDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), QuakeDatabase.class, "quake.db")
                .allowMainThreadQueries().build();
        assertTrue(db.getQuakeDao() instanceof RecordDao);
        Throwable stop = null;
        try {
            db.getOpenHelper().getWritableDatabase();
        } catch (RuntimeException e) {
            stop = e;
        }
        // The table SQL is hidden (empty): SQLite refuses the first CREATE statement, so opening stops there.
        assertTrue(stop instanceof android.database.sqlite.SQLiteException);
        boolean inCreateAllTables = false;
        for (StackTraceElement e : stop.getStackTrace()) {
            inCreateAllTables |= e.getMethodName().equals("createAllTables");
        }
        assertTrue(inCreateAllTables);
    }
}
