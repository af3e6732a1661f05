/*
 * A concrete, raw-typed OrmLite DAO built from a connection source and a table config. Its
 * iterator delegates to BaseDaoImpl, and construction passes on any SQLException.
 */
package unnamed;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Iterator;

public final class OrmLiteDao extends BaseDaoImpl {

    public OrmLiteDao(ConnectionSource connectionSource, DatabaseTableConfig tableConfig) throws SQLException {
        super(connectionSource,tableConfig);
    }

    @Override
    public Iterator iterator() {
        return super.iterator();
    }
}
