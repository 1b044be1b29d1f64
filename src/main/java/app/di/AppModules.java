/*
 * Builds the five Koin modules that tell the container how to create the app's database, network
 * API, repositories, list adapters, fragments and view models. Each public Module field is made
 * once, while the class initialises, by handing a stateless nested Function1 singleton to
 * ModuleDSLKt.module with createdAtStart false. That call runs invoke, which casts its argument to
 * Module, and defineModule then registers one BeanDefinition per type, each pointing at a
 * Function2 singleton that builds the instance from the resolving Scope and its ParametersHolder.
 * Repositories and view models pull PianoDatabase, UpdateApi and repositories back out through
 * Scope.get, so every module they depend on must be loaded into the same Koin instance before
 * those types are first requested. Adapters and fragments for single screens live under
 * TypeQualifier scopes, and two definitions require an int parameter at index 0.
 */
package app.di;

import app.adapter.ExternalMidiDeviceAdapter;
import app.adapter.MidiDeviceViewModel;
import app.data.FreePlayViewModel;
import app.data.PluginDataSource;
import app.dialog.RemoteDataRepository;
import app.enjoy.EnjoyRepository;
import app.enjoy.EnjoyViewModel;
import app.home.HomeNavAdapter;
import app.home.HomeRepository;
import app.home.HomeVerNavAdapter;
import app.home.HomeViewModel;
import app.logging.RetrofitClient;
import ui.viewmodel.PlaybackViewModel;
import app.plugin.choose.PluginChooseRepository;
import app.plugin.choose.PluginChooseViewModel;
import app.plugin.ui.PluginAdapter;
import app.plugin.ui.PluginRepository;
import app.plugin.ui.PluginViewModel;
import app.songs.SongListAdapter;
import app.songs.SongRepository;
import app.songs.SongResultAdapter;
import app.songs.SongsViewModel;
import app.staff.ui.PianoStaffAdapter;
import app.staff.ui.StaffFileAdapter;
import app.staff.ui.StaffImageFragment;
import app.staff.ui.StaffViewModel;
import ui.recordfiles.RecordAdapter;
import com.cyrilio.piano.ui.recordmanager.RecordFilesManagerFragment;
import ui.recordfiles.RecordFilesViewModel;
import com.cyrilio.piano.database.PianoDatabase;
import com.cyrilio.piano.ui.devices.MidiDevicesActivity;
import com.cyrilio.piano.ui.home.HomeActivity;
import com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity;
import com.cyrilio.piano.ui.songs.SongListActivity;
import com.cyrilio.piano.ui.staffmanager.StaffManagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import network.api.UpdateApi;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;
import org.koin.dsl.ScopeDSL;

/**
 * 各 Module 按职责分组，方便查阅与维护。
 */
public final class AppModules {

    /** 数据库与网络（Retrofit） */
    public static final Module databaseModule = ModuleDSLKt.module(false, AppModules.DatabaseModule.INSTANCE);

    /** 工厂型依赖 */
    public static final Module factoryModule = ModuleDSLKt.module(false, AppModules.FactoryModule.INSTANCE);

    /** 单例仓库与数据源 */
    public static final Module singleModule = ModuleDSLKt.module(false, AppModules.SingleModule.INSTANCE);

    /** Activity 级作用域内的依赖 */
    public static final Module activityModule = ModuleDSLKt.module(false, AppModules.ActivityModule.INSTANCE);

    /** ViewModel（工厂型） */
    public static final Module viewModelModule = ModuleDSLKt.module(false, AppModules.ViewModelModule.INSTANCE);

    /**
     * Each getter returns the Module built once in the static initialiser, so calling it again
     * never re-runs defineModule or creates new definitions; the same object is also reachable
     * through the public field.
     */
    public static Module getFactoryModule() {
        return factoryModule;
    }

    public static Module getDatabaseModule() {
        return databaseModule;
    }

    public static Module getSingleModule() {
        return singleModule;
    }

    public static Module getActivityModule() {
        return activityModule;
    }

    public static Module getViewModelModule() {
        return viewModelModule;
    }

    /** 数据库、Retrofit、API 等 */
    public static final class DatabaseModule extends Lambda implements Function1 {
        /**
         * The one shared instance passed to ModuleDSLKt.module for databaseModule; it holds no
         * fields, so sharing it carries no state between calls.
         */
        public static final DatabaseModule INSTANCE = new DatabaseModule();

        /**
         * super(1) gives the Lambda base an arity of one, matching the single Module argument that
         * invoke receives.
         */
        public DatabaseModule() {
            super(1);
        }

        /**
         * Registers PianoDatabase and UpdateApi as root-scope singletons; every repository in
         * singleModule resolves one of these two, so this module has to be loaded alongside it.
         */
        public final void defineModule(Module $this$module) {
            // Rejects a null module before any definition is created, so a failed call leaves
            // nothing half registered.
            Intrinsics.checkNotNullParameter($this$module, "$this$module");

            // PianoDatabase 单例
            AppModules.DatabaseModule.PianoDatabaseDefinition pianoDatabaseDefinition =
                    AppModules.DatabaseModule.PianoDatabaseDefinition.INSTANCE;
            // The root scope qualifier places both definitions in the root scope, which the screen
            // scopes further down also fall back to, so a database or API lookup works from any of
            // them.
            ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
            Qualifier rootScopeQualifier = scopeRegistry.getRootScopeQualifier();
            // One Kind.Singleton value is shared by both definitions in this method; changing it
            // here changes both.
            Kind kind = Kind.Singleton;
            // An empty secondary-type list means the bean is found only by asking for
            // PianoDatabase itself, not by a supertype or interface it implements.
            List secondaryTypes = CollectionsKt.emptyList();
            // Arguments in order: scope qualifier, primary class, a null qualifier so this is the
            // unnamed default binding, the creating Function2, the kind and the secondary types.
            BeanDefinition beanDefinition = new BeanDefinition((Qualifier) rootScopeQualifier,
                    Reflection.getOrCreateKotlinClass(PianoDatabase.class), (Qualifier) null,
                    (Function2) pianoDatabaseDefinition, kind, secondaryTypes);
            // SingleInstanceFactory calls PianoDatabaseDefinition on the first request and hands
            // back that same object on every later request within the Koin instance.
            SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
            // Indexing files the factory in the module under a key made from the class, the null
            // qualifier and the root scope qualifier; this is the step that makes the type
            // resolvable.
            $this$module.indexPrimaryType(instanceFactory);
            // The flag comes from the false passed to ModuleDSLKt.module, so this branch is
            // skipped and the database is only opened on the first get, not when Koin starts.
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instanceFactory);
            }
            new KoinDefinition<>($this$module, instanceFactory);

            // Retrofit 创建的 UpdateApi 单例
            AppModules.DatabaseModule.DatabaseDaoDefinition databaseDaoDefinition =
                    AppModules.DatabaseModule.DatabaseDaoDefinition.INSTANCE;
            // Same root qualifier and Kind.Singleton as the database binding, so UpdateApi also
            // resolves from any scope and is created only once.
            Qualifier rootScopeQualifier1 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes1 = CollectionsKt.emptyList();
            // Registered as a singleton so Retrofit's create runs only on the first request;
            // RemoteDataRepository in singleModule is the one definition in this class that asks
            // for it.
            BeanDefinition beanDefinition1 = new BeanDefinition((Qualifier) rootScopeQualifier1,
                    Reflection.getOrCreateKotlinClass(UpdateApi.class), (Qualifier) null,
                    (Function2) databaseDaoDefinition, kind, secondaryTypes1);
            SingleInstanceFactory instanceFactory1 = new SingleInstanceFactory(beanDefinition1);
            $this$module.indexPrimaryType(instanceFactory1);
            // Skipped for the same reason as the database check, so Retrofit is not touched while
            // Koin starts.
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instanceFactory1);
            }
            new KoinDefinition<>($this$module, instanceFactory1);
        }

        /**
         * Entry point called by ModuleDSLKt.module; the cast assumes the argument is a Module and
         * throws ClassCastException otherwise, and Unit stands for the absence of a result.
         */
        @Override
        public Object invoke(Object o) {
            defineModule((Module) o);
            return Unit.INSTANCE;
        }

        /**
         * Builds the UpdateApi service for the singleton registered above; super(2) gives the
         * arity of Function2, whose two arguments are the resolving scope and the call's
         * parameters.
         */
        public static final class DatabaseDaoDefinition extends Lambda<UpdateApi> implements Function2<Scope, ParametersHolder, UpdateApi> {
            public static final AppModules.DatabaseModule.DatabaseDaoDefinition INSTANCE = new AppModules.DatabaseModule.DatabaseDaoDefinition();

            public DatabaseDaoDefinition() {
                super(2);
            }

            @Override
            public final UpdateApi invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Neither the scope nor the parameters feed the result; the API comes from the
                // Retrofit held by RetrofitClient, whose create returns an implementation of the
                // UpdateApi interface.
                return RetrofitClient.Companion.getInstance().getRetrofit().create(UpdateApi.class);
            }
        }

        /**
         * Builds the PianoDatabase for the singleton above, using the Android context that Koin
         * holds.
         */
        public static final class PianoDatabaseDefinition extends Lambda<PianoDatabase> implements Function2<Scope, ParametersHolder, PianoDatabase> {
            public static final AppModules.DatabaseModule.PianoDatabaseDefinition INSTANCE = new AppModules.DatabaseModule.PianoDatabaseDefinition();

            public PianoDatabaseDefinition() {
                super(2);
            }

            @Override
            public final PianoDatabase invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // androidContext reads the Context given to Koin at start; if the Koin application
                // was started without one, this lookup fails and so does every repository that
                // needs the database.
                return PianoDatabase.Companion.getInstance(ModuleExtKt.androidContext($this$single));
            }
        }
    }

    /** 工厂实例：每次获取都返回新实例 */
    public static final class FactoryModule extends Lambda implements Function1 {
        /**
         * Shared stateless instance, passed once to ModuleDSLKt.module for factoryModule.
         */
        public static final FactoryModule INSTANCE = new FactoryModule();

        public FactoryModule() {
            super(1);
        }

        /**
         * Registers PluginAdapter and RecordAdapter as root-scope factories; unlike the singleton
         * modules, no createdAtStart check is made here.
         */
        public final void defineModule(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");

            FactoryModule.ScoreFactoryDefinition scoreFactoryDefinition =
                    FactoryModule.ScoreFactoryDefinition.INSTANCE;
            ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
            Qualifier rootScopeQualifier = scopeRegistry.getRootScopeQualifier();
            // Kind.Factory together with FactoryInstanceFactory below means no instance is kept:
            // each get runs the definition again.
            Kind kind = Kind.Factory;
            List secondaryTypes = CollectionsKt.emptyList();
            // ScoreFactoryDefinition supplies the PluginAdapter; binding it to the root scope lets
            // any caller fetch one.
            BeanDefinition beanDefinition = new BeanDefinition((Qualifier) rootScopeQualifier,
                    Reflection.getOrCreateKotlinClass(PluginAdapter.class), (Qualifier) null,
                    (Function2) scoreFactoryDefinition, kind, secondaryTypes);
            // Two consecutive get calls for PluginAdapter yield two distinct adapters, so two
            // lists never end up sharing one adapter through this binding.
            InstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
            $this$module.indexPrimaryType(instanceFactory);
            new KoinDefinition<>($this$module, instanceFactory);

            FactoryModule.ProgressFactoryDefinition progressFactoryDefinition =
                    FactoryModule.ProgressFactoryDefinition.INSTANCE;
            // Same root qualifier and Kind.Factory reused for the second binding.
            Qualifier rootScopeQualifier1 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes1 = CollectionsKt.emptyList();
            // ProgressFactoryDefinition supplies the RecordAdapter under the same factory rules.
            BeanDefinition beanDefinition1 = new BeanDefinition((Qualifier) rootScopeQualifier1,
                    Reflection.getOrCreateKotlinClass(RecordAdapter.class), (Qualifier) null,
                    (Function2) progressFactoryDefinition, kind, secondaryTypes1);
            InstanceFactory instanceFactory1 = new FactoryInstanceFactory(beanDefinition1);
            $this$module.indexPrimaryType(instanceFactory1);
            new KoinDefinition<>($this$module, instanceFactory1);
        }

        /**
         * Called by ModuleDSLKt.module; forwards the Module to defineModule and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            defineModule((Module) o);
            return Unit.INSTANCE;
        }

        /**
         * Creates RecordAdapter with its no-argument constructor; the scope and parameters are
         * checked for null but not used.
         */
        public static final class ProgressFactoryDefinition extends Lambda<RecordAdapter> implements Function2<Scope, ParametersHolder, RecordAdapter> {
            public static final FactoryModule.ProgressFactoryDefinition INSTANCE = new FactoryModule.ProgressFactoryDefinition();

            public ProgressFactoryDefinition() {
                super(2);
            }

            @Override
            public final RecordAdapter invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // A new object per call, as the factory binding requires.
                return new RecordAdapter();
            }
        }

        /**
         * Creates PluginAdapter with its no-argument constructor.
         */
        public static final class ScoreFactoryDefinition extends Lambda<PluginAdapter> implements Function2<Scope, ParametersHolder, PluginAdapter> {
            public static final FactoryModule.ScoreFactoryDefinition INSTANCE = new FactoryModule.ScoreFactoryDefinition();

            public ScoreFactoryDefinition() {
                super(2);
            }

            @Override
            public final PluginAdapter invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Nothing is read from the scope, so this adapter gets no injected dependencies.
                return new PluginAdapter();
            }
        }
    }

    /** 单例：跨页面共享的 Repository / DataSource */
    public static final class SingleModule extends Lambda implements Function1 {
        /**
         * Shared stateless instance for singleModule.
         */
        public static final SingleModule INSTANCE = new SingleModule();

        public SingleModule() {
            super(1);
        }

        /**
         * Registers seven root-scope singletons: RemoteDataRepository, which needs UpdateApi, and
         * six types built on PianoDatabase. Registration order does not matter, because
         * dependencies are resolved only when an instance is first requested, but every one of
         * them needs a binding from databaseModule.
         */
        public final void defineModule(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");

            SingleModule.ServiceSingleDefinition serviceSingleDefinition = SingleModule.ServiceSingleDefinition.INSTANCE;
            ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
            Qualifier rootScopeQualifier = scopeRegistry.getRootScopeQualifier();
            // Singleton kind shared by all seven definitions below.
            Kind kind = Kind.Singleton;
            List secondaryTypes = CollectionsKt.emptyList();
            // ServiceSingleDefinition builds the RemoteDataRepository.
            BeanDefinition beanDefinition = new BeanDefinition((Qualifier) rootScopeQualifier,
                    Reflection.getOrCreateKotlinClass(RemoteDataRepository.class), (Qualifier) null,
                    (Function2) serviceSingleDefinition, kind, secondaryTypes);
            // Cached after first creation, so every caller asking for RemoteDataRepository shares
            // one object.
            SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
            $this$module.indexPrimaryType(instanceFactory);
            // The flag is false here, as for databaseModule, so creation waits for the first
            // request.
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instanceFactory);
            }
            new KoinDefinition<>($this$module, instanceFactory);

            SingleModule.PlaybackSingleDefinition playbackSingleDefinition =
                    SingleModule.PlaybackSingleDefinition.INSTANCE;
            Qualifier rootScopeQualifier1 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes1 = CollectionsKt.emptyList();
            // PlaybackSingleDefinition builds the HomeRepository that HomeViewModel later
            // receives.
            BeanDefinition beanDefinition1 = new BeanDefinition((Qualifier) rootScopeQualifier1,
                    Reflection.getOrCreateKotlinClass(HomeRepository.class), (Qualifier) null,
                    (Function2) playbackSingleDefinition, kind, secondaryTypes1);
            SingleInstanceFactory instanceFactory1 = new SingleInstanceFactory(beanDefinition1);
            $this$module.indexPrimaryType(instanceFactory1);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instanceFactory1);
            }
            new KoinDefinition<>($this$module, instanceFactory1);

            SingleModule.PianoSingleDefinition pianoSingleDefinition = SingleModule.PianoSingleDefinition.INSTANCE;
            Qualifier rootScopeQualifier2 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes2 = CollectionsKt.emptyList();
            // PianoSingleDefinition builds the EnjoyRepository that EnjoyViewModel receives.
            BeanDefinition beanDefinition2 = new BeanDefinition((Qualifier) rootScopeQualifier2,
                    Reflection.getOrCreateKotlinClass(EnjoyRepository.class), (Qualifier) null,
                    (Function2) pianoSingleDefinition, kind, secondaryTypes2);
            SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
            $this$module.indexPrimaryType(instanceFactory2);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instanceFactory2);
            }
            new KoinDefinition<>($this$module, instanceFactory2);

            SingleModule.ScopedSingleDefinition scopedSingleDefinition = SingleModule.ScopedSingleDefinition.INSTANCE;
            Qualifier rootScopeQualifier3 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes3 = CollectionsKt.emptyList();
            // ScopedSingleDefinition builds SongRepository, the one repository here that also
            // takes the Android context; it is still a root-scope singleton.
            BeanDefinition beanDefinition3 = new BeanDefinition((Qualifier) rootScopeQualifier3,
                    Reflection.getOrCreateKotlinClass(SongRepository.class), (Qualifier) null,
                    (Function2) scopedSingleDefinition, kind, secondaryTypes3);
            SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition3);
            $this$module.indexPrimaryType(instanceFactory3);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instanceFactory3);
            }
            new KoinDefinition<>($this$module, instanceFactory3);

            SingleModule.RecorderSingleDefinition recorderSingleDefinition =
                    SingleModule.RecorderSingleDefinition.INSTANCE;
            Qualifier rootScopeQualifier4 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes4 = CollectionsKt.emptyList();
            // RecorderSingleDefinition builds PluginDataSource, which FreePlayViewModel receives.
            BeanDefinition beanDefinition4 = new BeanDefinition((Qualifier) rootScopeQualifier4,
                    Reflection.getOrCreateKotlinClass(PluginDataSource.class), (Qualifier) null,
                    (Function2) recorderSingleDefinition, kind, secondaryTypes4);
            SingleInstanceFactory instanceFactory4 = new SingleInstanceFactory(beanDefinition4);
            $this$module.indexPrimaryType(instanceFactory4);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instanceFactory4);
            }
            new KoinDefinition<>($this$module, instanceFactory4);

            SingleModule.MetronomeSingleDefinition metronomeSingleDefinition =
                    SingleModule.MetronomeSingleDefinition.INSTANCE;
            Qualifier rootScopeQualifier5 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes5 = CollectionsKt.emptyList();
            // MetronomeSingleDefinition builds PluginRepository, which PluginViewModel receives.
            BeanDefinition beanDefinition5 = new BeanDefinition((Qualifier) rootScopeQualifier5,
                    Reflection.getOrCreateKotlinClass(PluginRepository.class), (Qualifier) null,
                    (Function2) metronomeSingleDefinition, kind, secondaryTypes5);
            SingleInstanceFactory instanceFactory5 = new SingleInstanceFactory(beanDefinition5);
            $this$module.indexPrimaryType(instanceFactory5);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instanceFactory5);
            }
            new KoinDefinition<>($this$module, instanceFactory5);

            SingleModule.SettingsSingleDefinition settingsSingleDefinition =
                    SingleModule.SettingsSingleDefinition.INSTANCE;
            Qualifier rootScopeQualifier6 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes6 = CollectionsKt.emptyList();
            // SettingsSingleDefinition builds PluginChooseRepository, which PluginChooseViewModel
            // receives.
            BeanDefinition beanDefinition6 = new BeanDefinition((Qualifier) rootScopeQualifier6,
                    Reflection.getOrCreateKotlinClass(PluginChooseRepository.class), (Qualifier) null,
                    (Function2) settingsSingleDefinition, kind, secondaryTypes6);
            SingleInstanceFactory instanceFactory6 = new SingleInstanceFactory(beanDefinition6);
            $this$module.indexPrimaryType(instanceFactory6);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instanceFactory6);
            }
            new KoinDefinition<>($this$module, instanceFactory6);
        }

        /**
         * Forwards the Module to defineModule and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            defineModule((Module) o);
            return Unit.INSTANCE;
        }

        /**
         * Builds PluginRepository from the shared database.
         */
        public static final class MetronomeSingleDefinition extends Lambda<PluginRepository> implements Function2<Scope, ParametersHolder, PluginRepository> {
            public static final SingleModule.MetronomeSingleDefinition INSTANCE = new SingleModule.MetronomeSingleDefinition();

            public MetronomeSingleDefinition() {
                super(2);
            }

            @Override
            public final PluginRepository invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // get with a null qualifier and null parameters resolves the default PianoDatabase
                // binding; because that binding is a singleton, this repository and the five other
                // database users all hold the same database object, and the call fails if no
                // PianoDatabase definition is loaded.
                return new PluginRepository((PianoDatabase) $this$single.get(
                        Reflection.getOrCreateKotlinClass(PianoDatabase.class),
                        (Qualifier) null, (Function0) null));
            }
        }

        /**
         * Builds EnjoyRepository around the shared PianoDatabase.
         */
        public static final class PianoSingleDefinition extends Lambda<EnjoyRepository> implements Function2<Scope, ParametersHolder, EnjoyRepository> {
            public static final SingleModule.PianoSingleDefinition INSTANCE = new SingleModule.PianoSingleDefinition();

            public PianoSingleDefinition() {
                super(2);
            }

            @Override
            public final EnjoyRepository invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same lookup as in MetronomeSingleDefinition; whichever of these repositories is
                // created first also triggers opening the database.
                return new EnjoyRepository((PianoDatabase) $this$single.get(
                        Reflection.getOrCreateKotlinClass(PianoDatabase.class),
                        (Qualifier) null, (Function0) null));
            }
        }

        /**
         * Builds HomeRepository around the shared PianoDatabase.
         */
        public static final class PlaybackSingleDefinition extends Lambda<HomeRepository> implements Function2<Scope, ParametersHolder, HomeRepository> {
            public static final SingleModule.PlaybackSingleDefinition INSTANCE = new SingleModule.PlaybackSingleDefinition();

            public PlaybackSingleDefinition() {
                super(2);
            }

            @Override
            public final HomeRepository invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the database is passed; no context or parameters reach HomeRepository here.
                return new HomeRepository((PianoDatabase) $this$single.get(
                        Reflection.getOrCreateKotlinClass(PianoDatabase.class),
                        (Qualifier) null, (Function0) null));
            }
        }

        /**
         * Builds PluginDataSource around the shared PianoDatabase.
         */
        public static final class RecorderSingleDefinition extends Lambda<PluginDataSource> implements Function2<Scope, ParametersHolder, PluginDataSource> {
            public static final SingleModule.RecorderSingleDefinition INSTANCE = new SingleModule.RecorderSingleDefinition();

            public RecorderSingleDefinition() {
                super(2);
            }

            @Override
            public final PluginDataSource invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs once, on the first request for PluginDataSource, since the enclosing
                // binding is a singleton.
                return new PluginDataSource((PianoDatabase) $this$single.get(
                        Reflection.getOrCreateKotlinClass(PianoDatabase.class),
                        (Qualifier) null, (Function0) null));
            }
        }

        /**
         * Builds SongRepository from the database plus the Android context.
         */
        public static final class ScopedSingleDefinition extends Lambda<SongRepository> implements Function2<Scope, ParametersHolder, SongRepository> {
            public static final SingleModule.ScopedSingleDefinition INSTANCE = new SingleModule.ScopedSingleDefinition();

            public ScopedSingleDefinition() {
                super(2);
            }

            @Override
            public final SongRepository invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The two lookups run in argument order, PianoDatabase first and then the Context,
                // so if the context is missing the database may already have been requested when
                // the failure occurs.
                return new SongRepository((PianoDatabase) $this$single.get(
                        Reflection.getOrCreateKotlinClass(PianoDatabase.class),
                        (Qualifier) null, (Function0) null),
                        ModuleExtKt.androidContext($this$single));
            }
        }

        /**
         * Builds RemoteDataRepository from the network API rather than the database.
         */
        public static final class ServiceSingleDefinition extends Lambda<RemoteDataRepository> implements Function2<Scope, ParametersHolder, RemoteDataRepository> {
            public static final SingleModule.ServiceSingleDefinition INSTANCE = new SingleModule.ServiceSingleDefinition();

            public ServiceSingleDefinition() {
                super(2);
            }

            @Override
            public final RemoteDataRepository invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolving UpdateApi here is what first triggers Retrofit's create, unless
                // something else requested UpdateApi earlier.
                return new RemoteDataRepository((UpdateApi) $this$single.get(
                        Reflection.getOrCreateKotlinClass(UpdateApi.class),
                        (Qualifier) null, (Function0) null));
            }
        }

        /**
         * Builds PluginChooseRepository around the shared PianoDatabase.
         */
        public static final class SettingsSingleDefinition extends Lambda<PluginChooseRepository> implements Function2<Scope, ParametersHolder, PluginChooseRepository> {
            public static final SingleModule.SettingsSingleDefinition INSTANCE = new SingleModule.SettingsSingleDefinition();

            public SettingsSingleDefinition() {
                super(2);
            }

            @Override
            public final PluginChooseRepository invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same default PianoDatabase lookup as the other database-backed repositories.
                return new PluginChooseRepository((PianoDatabase) $this$single.get(
                        Reflection.getOrCreateKotlinClass(PianoDatabase.class),
                        (Qualifier) null, (Function0) null));
            }
        }
    }

    /** Activity 级作用域：每个 Activity 一个作用域 */
    public static final class ActivityModule extends Lambda implements Function1 {
        /**
         * Shared stateless instance for activityModule.
         */
        public static final ActivityModule INSTANCE = new ActivityModule();

        public ActivityModule() {
            super(1);
        }

        /**
         * Declares six scopes, keyed by HomeActivity, SongListActivity, MidiDevicesActivity,
         * RecordFilesManagerActivity, StaffManagerActivity and StaffImageFragment. Definitions
         * filed under a scope's TypeQualifier are found only through a scope opened with that
         * qualifier; asking the root scope for them fails.
         */
        public final void defineModule(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");

            // HomeActivity 作用域
            TypeQualifier activityScope = new TypeQualifier(
                    Reflection.getOrCreateKotlinClass(HomeActivity.class));
            // ScopeDSL pairs the scope qualifier with this same module, so the definitions below
            // are indexed in activityModule but carry the HomeActivity qualifier.
            ScopeDSL moduleDefinition = new ScopeDSL(activityScope, $this$module);
            ActivityModule.ScopedRecorderDefinition scopedRecorderDefinition =
                    ActivityModule.ScopedRecorderDefinition.INSTANCE;
            // Equal to activityScope; putting it in the BeanDefinition is what limits the adapter
            // to HomeActivity scopes.
            Qualifier scopeQualifier = moduleDefinition.getScopeQualifier();
            // Kind.Scoped is reused for each definition up to the MidiDevicesActivity block; the
            // StaffManagerActivity and StaffImageFragment blocks pass Kind.Scoped directly.
            Kind scopedKind = Kind.Scoped;
            List secondaryTypes = CollectionsKt.emptyList();
            // ScopedRecorderDefinition builds the HomeNavAdapter.
            BeanDefinition beanDefinition = new BeanDefinition((Qualifier) scopeQualifier,
                    Reflection.getOrCreateKotlinClass(HomeNavAdapter.class), (Qualifier) null,
                    (Function2) scopedRecorderDefinition, scopedKind, secondaryTypes);
            // ScopedInstanceFactory keeps one instance per scope: two gets within one HomeActivity
            // scope return the same adapter, while a new HomeActivity scope builds a new one.
            InstanceFactory instanceFactory = new ScopedInstanceFactory(beanDefinition);
            moduleDefinition.getModule().indexPrimaryType(instanceFactory);
            new KoinDefinition<>(moduleDefinition.getModule(), instanceFactory);

            ActivityModule.ScopedSettingsDefinition scopedSettingsDefinition =
                    ActivityModule.ScopedSettingsDefinition.INSTANCE;
            Qualifier scopeQualifier1 = moduleDefinition.getScopeQualifier();
            List secondaryTypes1 = CollectionsKt.emptyList();
            // ScopedSettingsDefinition builds the HomeVerNavAdapter, cached per HomeActivity scope
            // like the adapter above.
            BeanDefinition beanDefinition1 = new BeanDefinition((Qualifier) scopeQualifier1,
                    Reflection.getOrCreateKotlinClass(HomeVerNavAdapter.class), (Qualifier) null,
                    (Function2) scopedSettingsDefinition, scopedKind, secondaryTypes1);
            InstanceFactory instanceFactory1 = new ScopedInstanceFactory(beanDefinition1);
            moduleDefinition.getModule().indexPrimaryType(instanceFactory1);
            new KoinDefinition<>(moduleDefinition.getModule(), instanceFactory1);

            // Adds the qualifier to the module's declared scopes; the definitions were already
            // indexed, and this set records only the qualifier itself.
            $this$module.getScopes().add(activityScope);

            // SongListActivity 作用域
            TypeQualifier activityScope1 = new TypeQualifier(
                    Reflection.getOrCreateKotlinClass(SongListActivity.class));
            // Second scope, keyed by SongListActivity.
            ScopeDSL moduleDefinition1 = new ScopeDSL(activityScope1, $this$module);
            ActivityModule.ScopedSessionDefinition scopedSessionDefinition =
                    ActivityModule.ScopedSessionDefinition.INSTANCE;
            Qualifier scopeQualifier2 = moduleDefinition1.getScopeQualifier();
            List secondaryTypes2 = CollectionsKt.emptyList();
            // ScopedSessionDefinition builds the SongListAdapter.
            BeanDefinition beanDefinition2 = new BeanDefinition((Qualifier) scopeQualifier2,
                    Reflection.getOrCreateKotlinClass(SongListAdapter.class), (Qualifier) null,
                    (Function2) scopedSessionDefinition, scopedKind, secondaryTypes2);
            InstanceFactory instanceFactory2 = new ScopedInstanceFactory(beanDefinition2);
            moduleDefinition1.getModule().indexPrimaryType(instanceFactory2);
            new KoinDefinition<>(moduleDefinition1.getModule(), instanceFactory2);

            ActivityModule.ScopedMidiDefinition scopedMidiDefinition =
                    ActivityModule.ScopedMidiDefinition.INSTANCE;
            Qualifier scopeQualifier3 = moduleDefinition1.getScopeQualifier();
            List secondaryTypes3 = CollectionsKt.emptyList();
            // ScopedMidiDefinition builds the SongResultAdapter; both adapters of this block are
            // cached per SongListActivity scope.
            BeanDefinition beanDefinition3 = new BeanDefinition((Qualifier) scopeQualifier3,
                    Reflection.getOrCreateKotlinClass(SongResultAdapter.class), (Qualifier) null,
                    (Function2) scopedMidiDefinition, scopedKind, secondaryTypes3);
            InstanceFactory instanceFactory3 = new ScopedInstanceFactory(beanDefinition3);
            moduleDefinition1.getModule().indexPrimaryType(instanceFactory3);
            new KoinDefinition<>(moduleDefinition1.getModule(), instanceFactory3);

            // Declares the SongListActivity qualifier in the module's scope set.
            $this$module.getScopes().add(activityScope1);

            // MidiDevicesActivity 作用域
            TypeQualifier activityScope2 = new TypeQualifier(
                    Reflection.getOrCreateKotlinClass(MidiDevicesActivity.class));
            // the device adapter is Scoped here, so each MidiDevicesActivity scope holds exactly
            // one session. A second scope gets a separate one.
            ScopeDSL moduleDefinition2 = new ScopeDSL(activityScope2, $this$module);
            // ScopedPlayerDefinition supplies the ExternalMidiDeviceAdapter for this scope.
            ActivityModule.ScopedPlayerDefinition scopedPlayerDefinition =
                    ActivityModule.ScopedPlayerDefinition.INSTANCE;
            Qualifier scopeQualifier4 = moduleDefinition2.getScopeQualifier();
            List secondaryTypes4 = CollectionsKt.emptyList();
            BeanDefinition beanDefinition4 = new BeanDefinition((Qualifier) scopeQualifier4,
                    Reflection.getOrCreateKotlinClass(ExternalMidiDeviceAdapter.class), (Qualifier) null,
                    (Function2) scopedPlayerDefinition, scopedKind, secondaryTypes4);
            // Cached per scope, so the activity and any code resolving through that same scope
            // share one adapter.
            InstanceFactory instanceFactory4 = new ScopedInstanceFactory(beanDefinition4);
            moduleDefinition2.getModule().indexPrimaryType(instanceFactory4);
            new KoinDefinition<>(moduleDefinition2.getModule(), instanceFactory4);

            // Declares the MidiDevicesActivity qualifier.
            $this$module.getScopes().add(activityScope2);

            // RecordFilesManagerActivity 作用域（Fragment 由 factory 注册）
            TypeQualifier activityScope3 = new TypeQualifier(
                    Reflection.getOrCreateKotlinClass(RecordFilesManagerActivity.class));
            // Fourth scope, keyed by RecordFilesManagerActivity, holding only a factory.
            ScopeDSL moduleDefinition3 = new ScopeDSL(activityScope3, $this$module);
            ActivityModule.FactoryIdDefinition factoryIdDefinition = ActivityModule.FactoryIdDefinition.INSTANCE;
            // getModule returns the module handed to the ScopeDSL constructor, so indexing through
            // scopeModule still writes into activityModule.
            Module scopeModule = moduleDefinition3.getModule();
            Qualifier scopeQualifier5 = moduleDefinition3.getScopeQualifier();
            // Kind.Factory inside a scope: the fragment can be resolved only through a
            // RecordFilesManagerActivity scope, yet it is never cached there.
            Kind factoryKind = Kind.Factory;
            List secondaryTypes5 = CollectionsKt.emptyList();
            BeanDefinition beanDefinition5 = new BeanDefinition((Qualifier) scopeQualifier5,
                    Reflection.getOrCreateKotlinClass(RecordFilesManagerFragment.class), (Qualifier) null,
                    (Function2) factoryIdDefinition, factoryKind, secondaryTypes5);
            // FactoryInstanceFactory rather than ScopedInstanceFactory, so each get runs
            // FactoryIdDefinition again with the caller's parameters; a cached fragment would keep
            // the int from its first request.
            InstanceFactory instanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
            scopeModule.indexPrimaryType(instanceFactory5);
            new KoinDefinition<>(scopeModule, instanceFactory5);
            // Declares the RecordFilesManagerActivity qualifier.
            $this$module.getScopes().add(activityScope3);

            // StaffManagerActivity 作用域
            TypeQualifier activityScope4 = new TypeQualifier(
                    Reflection.getOrCreateKotlinClass(StaffManagerActivity.class));
            // Fifth scope, keyed by StaffManagerActivity.
            ScopeDSL moduleDefinition4 = new ScopeDSL(activityScope4, $this$module);
            ActivityModule.ScopedDeviceDefinition scopedDeviceDefinition =
                    ActivityModule.ScopedDeviceDefinition.INSTANCE;
            Qualifier scopeQualifier6 = moduleDefinition4.getScopeQualifier();
            List secondaryTypes6 = CollectionsKt.emptyList();
            // ScopedDeviceDefinition builds the PianoStaffAdapter, one per StaffManagerActivity
            // scope.
            BeanDefinition beanDefinition7 = new BeanDefinition((Qualifier) scopeQualifier6,
                    Reflection.getOrCreateKotlinClass(PianoStaffAdapter.class), (Qualifier) null,
                    (Function2) scopedDeviceDefinition, Kind.Scoped, secondaryTypes6);
            InstanceFactory instanceFactory7 = new ScopedInstanceFactory(beanDefinition7);
            moduleDefinition4.getModule().indexPrimaryType(instanceFactory7);
            new KoinDefinition<>(moduleDefinition4.getModule(), instanceFactory7);

            ActivityModule.ScopedLayoutDefinition scopedLayoutDefinition =
                    ActivityModule.ScopedLayoutDefinition.INSTANCE;
            Qualifier scopeQualifier7 = moduleDefinition4.getScopeQualifier();
            List secondaryTypes7 = CollectionsKt.emptyList();
            // ScopedLayoutDefinition builds a StaffImageFragment cached in the
            // StaffManagerActivity scope, so repeated gets within that scope return the same
            // fragment object.
            BeanDefinition beanDefinition9 = new BeanDefinition((Qualifier) scopeQualifier7,
                    Reflection.getOrCreateKotlinClass(StaffImageFragment.class), (Qualifier) null,
                    (Function2) scopedLayoutDefinition, Kind.Scoped, secondaryTypes7);
            InstanceFactory instanceFactory8 = new ScopedInstanceFactory(beanDefinition9);
            moduleDefinition4.getModule().indexPrimaryType(instanceFactory8);
            new KoinDefinition<>(moduleDefinition4.getModule(), instanceFactory8);

            // Declares the StaffManagerActivity qualifier.
            $this$module.getScopes().add(activityScope4);

            // StaffImageFragment 作用域
            TypeQualifier activityScope5 = new TypeQualifier(
                    Reflection.getOrCreateKotlinClass(StaffImageFragment.class));
            // StaffImageFragment is also a scope key: besides being a scoped bean of
            // StaffManagerActivity, it has its own scope, from which StaffFileAdapter is resolved.
            ScopeDSL moduleDefinition5 = new ScopeDSL(activityScope5, $this$module);
            ActivityModule.ScopedTrackDefinition scopedTrackDefinition =
                    ActivityModule.ScopedTrackDefinition.INSTANCE;
            Qualifier scopeQualifier8 = moduleDefinition5.getScopeQualifier();
            List secondaryTypes8 = CollectionsKt.emptyList();
            // ScopedTrackDefinition builds the StaffFileAdapter, cached per StaffImageFragment
            // scope rather than per activity.
            BeanDefinition beanDefinition10 = new BeanDefinition((Qualifier) scopeQualifier8,
                    Reflection.getOrCreateKotlinClass(StaffFileAdapter.class), (Qualifier) null,
                    (Function2) scopedTrackDefinition, Kind.Scoped, secondaryTypes8);
            InstanceFactory instanceFactory10 = new ScopedInstanceFactory(beanDefinition10);
            moduleDefinition5.getModule().indexPrimaryType(instanceFactory10);
            new KoinDefinition<>(moduleDefinition5.getModule(), instanceFactory10);

            // Declares the StaffImageFragment qualifier, the last of the six scopes.
            $this$module.getScopes().add(activityScope5);
        }

        /**
         * Forwards the Module to defineModule and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            defineModule((Module) o);
            return Unit.INSTANCE;
        }

        /**
         * Builds RecordFilesManagerFragment through its companion's newInstance, taking the int
         * from the call's parameters.
         */
        public static final class FactoryIdDefinition extends Lambda<RecordFilesManagerFragment> implements Function2<Scope, ParametersHolder, RecordFilesManagerFragment> {
            public static final ActivityModule.FactoryIdDefinition INSTANCE = new ActivityModule.FactoryIdDefinition();

            public FactoryIdDefinition() {
                super(2);
            }

            @Override
            public final RecordFilesManagerFragment invoke(Scope $this$factory, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                // The holder must carry an Integer at index 0; elementAt reads it, it is cast to
                // Number and unboxed, so a request made with parametersOf(3) ends in
                // newInstance(3), while a request with no parameters fails at this lookup instead
                // of building a fragment.
                Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
                // 第一个参数为 int
                int value = ((Number) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                // The int goes straight to newInstance; what it selects is decided inside
                // RecordFilesManagerFragment.
                return RecordFilesManagerFragment.Companion.newInstance(value);
            }
        }

        /**
         * Builds PianoStaffAdapter with no dependencies.
         */
        public static final class ScopedDeviceDefinition extends Lambda<PianoStaffAdapter> implements Function2<Scope, ParametersHolder, PianoStaffAdapter> {
            public static final ActivityModule.ScopedDeviceDefinition INSTANCE = new ActivityModule.ScopedDeviceDefinition();

            public ScopedDeviceDefinition() {
                super(2);
            }

            @Override
            public final PianoStaffAdapter invoke(Scope $this$scoped, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs once per StaffManagerActivity scope because the binding is scoped.
                return new PianoStaffAdapter();
            }
        }

        /**
         * Builds a StaffImageFragment with its no-argument constructor.
         */
        public static final class ScopedLayoutDefinition extends Lambda<StaffImageFragment> implements Function2<Scope, ParametersHolder, StaffImageFragment> {
            public static final ActivityModule.ScopedLayoutDefinition INSTANCE = new ActivityModule.ScopedLayoutDefinition();

            public ScopedLayoutDefinition() {
                super(2);
            }

            @Override
            public final StaffImageFragment invoke(Scope $this$scoped, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // This only constructs the object; nothing here adds it to a screen.
                return new StaffImageFragment();
            }
        }

        /**
         * Builds SongResultAdapter with no dependencies.
         */
        public static final class ScopedMidiDefinition extends Lambda<SongResultAdapter> implements Function2<Scope, ParametersHolder, SongResultAdapter> {
            public static final ActivityModule.ScopedMidiDefinition INSTANCE = new ActivityModule.ScopedMidiDefinition();

            public ScopedMidiDefinition() {
                super(2);
            }

            @Override
            public final SongResultAdapter invoke(Scope $this$scoped, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs once per SongListActivity scope.
                return new SongResultAdapter();
            }
        }

        /**
         * Builds ExternalMidiDeviceAdapter with no dependencies.
         */
        public static final class ScopedPlayerDefinition extends Lambda<ExternalMidiDeviceAdapter> implements Function2<Scope, ParametersHolder, ExternalMidiDeviceAdapter> {
            public static final ActivityModule.ScopedPlayerDefinition INSTANCE = new ActivityModule.ScopedPlayerDefinition();

            public ScopedPlayerDefinition() {
                super(2);
            }

            @Override
            public final ExternalMidiDeviceAdapter invoke(Scope $this$scoped, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs once per MidiDevicesActivity scope, producing the value cached there.
                return new ExternalMidiDeviceAdapter();
            }
        }

        /**
         * Builds HomeNavAdapter with no dependencies.
         */
        public static final class ScopedRecorderDefinition extends Lambda<HomeNavAdapter> implements Function2<Scope, ParametersHolder, HomeNavAdapter> {
            public static final ActivityModule.ScopedRecorderDefinition INSTANCE = new ActivityModule.ScopedRecorderDefinition();

            public ScopedRecorderDefinition() {
                super(2);
            }

            @Override
            public final HomeNavAdapter invoke(Scope $this$scoped, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs once per HomeActivity scope.
                return new HomeNavAdapter();
            }
        }

        /**
         * Builds HomeVerNavAdapter with no dependencies.
         */
        public static final class ScopedSettingsDefinition extends Lambda<HomeVerNavAdapter> implements Function2<Scope, ParametersHolder, HomeVerNavAdapter> {
            public static final ActivityModule.ScopedSettingsDefinition INSTANCE = new ActivityModule.ScopedSettingsDefinition();

            public ScopedSettingsDefinition() {
                super(2);
            }

            @Override
            public final HomeVerNavAdapter invoke(Scope $this$scoped, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs once per HomeActivity scope, separately from HomeNavAdapter.
                return new HomeVerNavAdapter();
            }
        }

        /**
         * Builds SongListAdapter for the SongListActivity scope.
         */
        public static final class ScopedSessionDefinition extends Lambda<SongListAdapter> implements Function2<Scope, ParametersHolder, SongListAdapter> {
            public static final ActivityModule.ScopedSessionDefinition INSTANCE = new ActivityModule.ScopedSessionDefinition();

            public ScopedSessionDefinition() {
                super(2);
            }

            @Override
            public final SongListAdapter invoke(Scope $this$scoped, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Neither the scope nor the parameters are consulted, so the adapter starts with
                // whatever its constructor sets up.
                return new SongListAdapter(null, null, 3, null);
            }
        }

        /**
         * Builds StaffFileAdapter for the StaffImageFragment scope.
         */
        public static final class ScopedTrackDefinition extends Lambda<StaffFileAdapter> implements Function2<Scope, ParametersHolder, StaffFileAdapter> {
            public static final ActivityModule.ScopedTrackDefinition INSTANCE = new ActivityModule.ScopedTrackDefinition();

            public ScopedTrackDefinition() {
                super(2);
            }

            @Override
            public final StaffFileAdapter invoke(Scope $this$scoped, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs once per StaffImageFragment scope.
                return new StaffFileAdapter();
            }
        }
    }

    /** ViewModel：工厂实例 */
    public static final class ViewModelModule extends Lambda implements Function1 {
        /**
         * Shared stateless instance for viewModelModule.
         */
        public static final ViewModelModule INSTANCE = new ViewModelModule();

        public ViewModelModule() {
            super(1);
        }

        /**
         * Registers ten root-scope factories for view models. Six take a singleton from
         * singleModule plus the Application, three take only the Application, and
         * RecordFilesViewModel takes the Application and an int parameter. Each request builds a
         * new object, so how long a view model lives depends on whatever keeps the result.
         */
        public final void defineModule(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");

            ViewModelModule.SessionDefinition sessionDefinition = ViewModelModule.SessionDefinition.INSTANCE;
            ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
            Qualifier rootScopeQualifier = scopeRegistry.getRootScopeQualifier();
            // Kind.Factory with FactoryInstanceFactory means these definitions hold no instance;
            // two requests give two view models.
            Kind kind = Kind.Factory;
            List secondaryTypes = CollectionsKt.emptyList();
            // SessionDefinition builds the PlaybackViewModel.
            BeanDefinition beanDefinition = new BeanDefinition((Qualifier) rootScopeQualifier,
                    Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), (Qualifier) null,
                    (Function2) sessionDefinition, kind, secondaryTypes);
            InstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
            $this$module.indexPrimaryType(instanceFactory);
            new KoinDefinition<>($this$module, instanceFactory);

            // 首页/导航页
            ViewModelModule.PlaybackViewModelDefinition playbackViewModelDefinition =
                    ViewModelModule.PlaybackViewModelDefinition.INSTANCE;
            Qualifier rootScopeQualifier1 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes1 = CollectionsKt.emptyList();
            // PlaybackViewModelDefinition builds the HomeViewModel, which depends on the
            // HomeRepository singleton.
            BeanDefinition beanDefinition1 = new BeanDefinition((Qualifier) rootScopeQualifier1,
                    Reflection.getOrCreateKotlinClass(HomeViewModel.class), (Qualifier) null,
                    (Function2) playbackViewModelDefinition, kind, secondaryTypes1);
            InstanceFactory instanceFactory1 = new FactoryInstanceFactory(beanDefinition1);
            $this$module.indexPrimaryType(instanceFactory1);
            new KoinDefinition<>($this$module, instanceFactory1);

            ViewModelModule.SettingsViewModelDefinition settingsViewModelDefinition =
                    ViewModelModule.SettingsViewModelDefinition.INSTANCE;
            Qualifier rootScopeQualifier2 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes2 = CollectionsKt.emptyList();
            // SettingsViewModelDefinition builds the EnjoyViewModel on the EnjoyRepository
            // singleton.
            BeanDefinition beanDefinition2 = new BeanDefinition((Qualifier) rootScopeQualifier2,
                    Reflection.getOrCreateKotlinClass(EnjoyViewModel.class), (Qualifier) null,
                    (Function2) settingsViewModelDefinition, kind, secondaryTypes2);
            InstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
            $this$module.indexPrimaryType(instanceFactory2);
            new KoinDefinition<>($this$module, instanceFactory2);

            // 曲目列表页
            ViewModelModule.ViewModelDefinition viewModelDefinition = ViewModelModule.ViewModelDefinition.INSTANCE;
            Qualifier rootScopeQualifier3 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes3 = CollectionsKt.emptyList();
            // ViewModelDefinition builds the SongsViewModel on the SongRepository singleton.
            BeanDefinition beanDefinition3 = new BeanDefinition((Qualifier) rootScopeQualifier3,
                    Reflection.getOrCreateKotlinClass(SongsViewModel.class), (Qualifier) null,
                    (Function2) viewModelDefinition, kind, secondaryTypes3);
            InstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
            $this$module.indexPrimaryType(instanceFactory3);
            new KoinDefinition<>($this$module, instanceFactory3);

            ViewModelModule.RecordingViewModelDefinition recordingViewModelDefinition =
                    ViewModelModule.RecordingViewModelDefinition.INSTANCE;
            Qualifier rootScopeQualifier4 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes4 = CollectionsKt.emptyList();
            // RecordingViewModelDefinition builds the FreePlayViewModel on the PluginDataSource
            // singleton.
            BeanDefinition beanDefinition4 = new BeanDefinition((Qualifier) rootScopeQualifier4,
                    Reflection.getOrCreateKotlinClass(FreePlayViewModel.class), (Qualifier) null,
                    (Function2) recordingViewModelDefinition, kind, secondaryTypes4);
            InstanceFactory instanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
            $this$module.indexPrimaryType(instanceFactory4);
            new KoinDefinition<>($this$module, instanceFactory4);

            ViewModelModule.LibraryViewModelDefinition libraryViewModelDefinition =
                    ViewModelModule.LibraryViewModelDefinition.INSTANCE;
            Qualifier rootScopeQualifier5 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes5 = CollectionsKt.emptyList();
            // LibraryViewModelDefinition builds the PluginViewModel on the PluginRepository
            // singleton.
            BeanDefinition beanDefinition5 = new BeanDefinition((Qualifier) rootScopeQualifier5,
                    Reflection.getOrCreateKotlinClass(PluginViewModel.class), (Qualifier) null,
                    (Function2) libraryViewModelDefinition, kind, secondaryTypes5);
            InstanceFactory instanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
            $this$module.indexPrimaryType(instanceFactory5);
            new KoinDefinition<>($this$module, instanceFactory5);

            ViewModelModule.DeviceViewModelDefinition deviceViewModelDefinition =
                    ViewModelModule.DeviceViewModelDefinition.INSTANCE;
            Qualifier rootScopeQualifier6 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes6 = CollectionsKt.emptyList();
            // DeviceViewModelDefinition builds the PluginChooseViewModel on the
            // PluginChooseRepository singleton.
            BeanDefinition beanDefinition6 = new BeanDefinition((Qualifier) rootScopeQualifier6,
                    Reflection.getOrCreateKotlinClass(PluginChooseViewModel.class), (Qualifier) null,
                    (Function2) deviceViewModelDefinition, kind, secondaryTypes6);
            InstanceFactory instanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
            $this$module.indexPrimaryType(instanceFactory6);
            new KoinDefinition<>($this$module, instanceFactory6);

            // MIDI 设备列表
            ViewModelModule.MidiDeviceDefinition midiDeviceDefinition =
                    ViewModelModule.MidiDeviceDefinition.INSTANCE;
            Qualifier rootScopeQualifier7 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes7 = CollectionsKt.emptyList();
            // MidiDeviceDefinition builds the MidiDeviceViewModel from the Application alone.
            BeanDefinition beanDefinition7 = new BeanDefinition((Qualifier) rootScopeQualifier7,
                    Reflection.getOrCreateKotlinClass(MidiDeviceViewModel.class), (Qualifier) null,
                    (Function2) midiDeviceDefinition, kind, secondaryTypes7);
            InstanceFactory instanceFactory7 = new FactoryInstanceFactory(beanDefinition7);
            $this$module.indexPrimaryType(instanceFactory7);
            new KoinDefinition<>($this$module, instanceFactory7);

            // 录制文件管理页（带一个 int 参数）
            ViewModelModule.ScopeIndexedDefinition scopeIndexedDefinition =
                    ViewModelModule.ScopeIndexedDefinition.INSTANCE;
            Qualifier rootScopeQualifier8 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes8 = CollectionsKt.emptyList();
            // ScopeIndexedDefinition builds the RecordFilesViewModel; a request without an int at
            // index 0 fails.
            BeanDefinition beanDefinition8 = new BeanDefinition((Qualifier) rootScopeQualifier8,
                    Reflection.getOrCreateKotlinClass(RecordFilesViewModel.class), (Qualifier) null,
                    (Function2) scopeIndexedDefinition, kind, secondaryTypes8);
            InstanceFactory instanceFactory8 = new FactoryInstanceFactory(beanDefinition8);
            $this$module.indexPrimaryType(instanceFactory8);
            new KoinDefinition<>($this$module, instanceFactory8);

            // 五线谱页
            ViewModelModule.ResourceFactoryDefinition resourceFactoryDefinition =
                    ViewModelModule.ResourceFactoryDefinition.INSTANCE;
            Qualifier rootScopeQualifier9 = scopeRegistry.getRootScopeQualifier();
            List secondaryTypes9 = CollectionsKt.emptyList();
            // ResourceFactoryDefinition builds the StaffViewModel from the Application alone.
            BeanDefinition beanDefinition9 = new BeanDefinition((Qualifier) rootScopeQualifier9,
                    Reflection.getOrCreateKotlinClass(StaffViewModel.class), (Qualifier) null,
                    (Function2) resourceFactoryDefinition, kind, secondaryTypes9);
            InstanceFactory instanceFactory9 = new FactoryInstanceFactory(beanDefinition9);
            $this$module.indexPrimaryType(instanceFactory9);
            new KoinDefinition<>($this$module, instanceFactory9);
        }

        /**
         * Forwards the Module to defineModule and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            defineModule((Module) o);
            return Unit.INSTANCE;
        }

        /**
         * Builds PluginChooseViewModel.
         */
        public static final class DeviceViewModelDefinition extends Lambda<PluginChooseViewModel> implements Function2<Scope, ParametersHolder, PluginChooseViewModel> {
            public static final ViewModelModule.DeviceViewModelDefinition INSTANCE = new ViewModelModule.DeviceViewModelDefinition();

            public DeviceViewModelDefinition() {
                super(2);
            }

            @Override
            public final PluginChooseViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // The repository comes from the root-scope singleton, so every
                // PluginChooseViewModel shares it, while androidApplication resolves the
                // Application and fails if Koin holds no Android context or that context is not an
                // Application.
                return new PluginChooseViewModel((PluginChooseRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(PluginChooseRepository.class),
                        (Qualifier) null, (Function0) null),
                        ModuleExtKt.androidApplication($this$viewModel));
            }
        }

        /**
         * Builds PluginViewModel.
         */
        public static final class LibraryViewModelDefinition extends Lambda<PluginViewModel> implements Function2<Scope, ParametersHolder, PluginViewModel> {
            public static final ViewModelModule.LibraryViewModelDefinition INSTANCE = new ViewModelModule.LibraryViewModelDefinition();

            public LibraryViewModelDefinition() {
                super(2);
            }

            @Override
            public final PluginViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each new view model receives the same PluginRepository, so state held in the
                // repository outlives any single view model.
                return new PluginViewModel((PluginRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(PluginRepository.class),
                        (Qualifier) null, (Function0) null), ModuleExtKt.androidApplication($this$viewModel));
            }
        }

        /**
         * Builds MidiDeviceViewModel.
         */
        public static final class MidiDeviceDefinition extends Lambda<MidiDeviceViewModel> implements Function2<Scope, ParametersHolder, MidiDeviceViewModel> {
            public static final ViewModelModule.MidiDeviceDefinition INSTANCE = new ViewModelModule.MidiDeviceDefinition();

            public MidiDeviceDefinition() {
                super(2);
            }

            @Override
            public final MidiDeviceViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // This needs only the Application; it does not touch the device adapter held in
                // the activity scope.
                return new MidiDeviceViewModel(ModuleExtKt.androidApplication($this$viewModel));
            }
        }

        /**
         * Builds HomeViewModel.
         */
        public static final class PlaybackViewModelDefinition extends Lambda<HomeViewModel> implements Function2<Scope, ParametersHolder, HomeViewModel> {
            public static final ViewModelModule.PlaybackViewModelDefinition INSTANCE = new ViewModelModule.PlaybackViewModelDefinition();

            public PlaybackViewModelDefinition() {
                super(2);
            }

            @Override
            public final HomeViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // The repository lookup runs before androidApplication because Java evaluates
                // constructor arguments left to right, so a failure to build HomeRepository
                // surfaces before any Application lookup.
                return new HomeViewModel((HomeRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(HomeRepository.class),
                        (Qualifier) null, (Function0) null), ModuleExtKt.androidApplication($this$viewModel));
            }
        }

        /**
         * Builds FreePlayViewModel.
         */
        public static final class RecordingViewModelDefinition extends Lambda<FreePlayViewModel> implements Function2<Scope, ParametersHolder, FreePlayViewModel> {
            public static final ViewModelModule.RecordingViewModelDefinition INSTANCE = new ViewModelModule.RecordingViewModelDefinition();

            public RecordingViewModelDefinition() {
                super(2);
            }

            @Override
            public final FreePlayViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // PluginDataSource is a singleton fed from PianoDatabase, so this view model and
                // any other holder of it see one data source.
                return new FreePlayViewModel((PluginDataSource) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(PluginDataSource.class),
                        (Qualifier) null, (Function0) null), ModuleExtKt.androidApplication($this$viewModel));
            }
        }

        /**
         * Builds StaffViewModel.
         */
        public static final class ResourceFactoryDefinition extends Lambda<StaffViewModel> implements Function2<Scope, ParametersHolder, StaffViewModel> {
            public static final ViewModelModule.ResourceFactoryDefinition INSTANCE = new ViewModelModule.ResourceFactoryDefinition();

            public ResourceFactoryDefinition() {
                super(2);
            }

            @Override
            public final StaffViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the Application is passed; the call's parameters are ignored.
                return new StaffViewModel(ModuleExtKt.androidApplication($this$viewModel));
            }
        }

        /**
         * Builds RecordFilesViewModel, reading an int from the call's parameters.
         */
        public static final class ScopeIndexedDefinition extends Lambda<RecordFilesViewModel> implements Function2<Scope, ParametersHolder, RecordFilesViewModel> {
            public static final ViewModelModule.ScopeIndexedDefinition INSTANCE = new ViewModelModule.ScopeIndexedDefinition();

            public ScopeIndexedDefinition() {
                super(2);
            }

            @Override
            public final RecordFilesViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                // The int at index 0 is read the same way as in FactoryIdDefinition: a request
                // made with parametersOf(5) gives RecordFilesViewModel(application, 5), and a
                // missing or non-numeric value fails at the lookup.
                Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
                // 第一个参数为 int
                int value = ((Number) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                // The Application comes first and the int second, matching the constructor's
                // order.
                return new RecordFilesViewModel(ModuleExtKt.androidApplication($this$viewModel), value);
            }
        }

        /**
         * Builds PlaybackViewModel.
         */
        public static final class SessionDefinition extends Lambda<PlaybackViewModel> implements Function2<Scope, ParametersHolder, PlaybackViewModel> {
            public static final ViewModelModule.SessionDefinition INSTANCE = new ViewModelModule.SessionDefinition();

            public SessionDefinition() {
                super(2);
            }

            @Override
            public final PlaybackViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the Application is needed, so this view model can be created without any
                // repository or database binding.
                return new PlaybackViewModel(ModuleExtKt.androidApplication($this$viewModel));
            }
        }

        /**
         * Builds EnjoyViewModel.
         */
        public static final class SettingsViewModelDefinition extends Lambda<EnjoyViewModel> implements Function2<Scope, ParametersHolder, EnjoyViewModel> {
            public static final ViewModelModule.SettingsViewModelDefinition INSTANCE = new ViewModelModule.SettingsViewModelDefinition();

            public SettingsViewModelDefinition() {
                super(2);
            }

            @Override
            public final EnjoyViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Fetches the EnjoyRepository singleton, which creates it, and the database behind
                // it, on first use.
                return new EnjoyViewModel((EnjoyRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(EnjoyRepository.class),
                        (Qualifier) null, (Function0) null), ModuleExtKt.androidApplication($this$viewModel));
            }
        }

        /**
         * Builds SongsViewModel.
         */
        public static final class ViewModelDefinition extends Lambda<SongsViewModel> implements Function2<Scope, ParametersHolder, SongsViewModel> {
            public static final ViewModelModule.ViewModelDefinition INSTANCE = new ViewModelModule.ViewModelDefinition();

            public ViewModelDefinition() {
                super(2);
            }

            @Override
            public final SongsViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // The SongRepository singleton it receives already holds the database and the
                // Android context.
                return new SongsViewModel((SongRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(SongRepository.class),
                        (Qualifier) null, (Function0) null), ModuleExtKt.androidApplication($this$viewModel));
            }
        }
    }
}
