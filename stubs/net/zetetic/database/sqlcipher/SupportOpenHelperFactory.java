// Stand-in for SQLCipher's open-helper factory (net.zetetic:sqlcipher-android). The real one needs
// its native library, which is built for Android devices only and cannot load on this host. This
// one hands on to androidx.sqlite's framework helper: the database is NOT encrypted, the
// passphrase is accepted and ignored.
package net.zetetic.database.sqlcipher;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
  public SupportOpenHelperFactory(byte[] password) {
  }

  @NonNull
  @Override
  public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
    return new FrameworkSQLiteOpenHelperFactory().create(configuration);
  }
}
