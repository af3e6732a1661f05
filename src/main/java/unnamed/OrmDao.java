/*
 * Wraps ORMLite's base DAO for a data class chosen at run time, using raw types; iterator just
 * delegates to the base implementation.
 */
package unnamed;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.Iterator;

public final class OrmDao extends BaseDaoImpl {

    public OrmDao(ConnectionSource connectionSource, Class dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    @Override
    public Iterator iterator() {
        return super.iterator();
    }
}
