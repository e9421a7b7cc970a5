package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import dagger.internal.Factory;
import java.util.Objects;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
    private final BaseBackendModule module;

    private DatabaseHelperFactory(BaseBackendModule module) {
        this.module = module;
    }

    public static DatabaseHelperFactory create(BaseBackendModule module) {
        return new DatabaseHelperFactory(module);
    }

    @Override
    public DatabaseHelper get() {
        return Objects.requireNonNull(this.module.provideEventTagsRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
