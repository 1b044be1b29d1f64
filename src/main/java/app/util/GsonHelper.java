package app.util;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.logging.SingletonHolder;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

/**
 * A single shared instance is reached through Companion, which builds it with GsonHelperCreator.
 * The Gson itself is built on the first getGson call and then reused.
 */
public final class GsonHelper {

    public static final Companion Companion = new Companion(null);
    public static final Companion DEFAULT = Companion;
    /**
     * Gson 实例
     * lazy 延迟加载
     */
    public final Lazy<Gson> gsonLazy = LazyKt.lazy(() -> createGson());
    // ===================== Gson =====================

    public final Gson createGson() {
        // Because GsonStringAdapter is registered, String values read by this Gson turn JSON null
        // into "".
        return new GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .setLenient()
                .enableComplexMapKeySerialization()
                .registerTypeAdapter(String.class, new GsonStringAdapter())  // 自定义 String 类型适配器
                .serializeSpecialFloatingPointValues()
                .create();
    }

    public final Gson getGson() {
        return gsonLazy.getValue();
    }

    // ===================== JSON 判断 =====================

    /**
     * 判断字符串是否为 JSON
     */
    public final boolean isJson(String content) {

        // Only the first and last characters are checked; nothing is parsed or trimmed. "{x}"
        // passes, but " {}" and "{]" fail.
        return (StringsKt.startsWith(content, "{", false) &&
                StringsKt.endsWith(content, "}", false))
                ||
                (StringsKt.startsWith(content, "[", false) &&
                        StringsKt.endsWith(content, "]", false));
    }

    // ===================== 泛型解析（带 Type）=====================

    /**
     * 根据 Type 解析泛型对象
     * 适用于 List<T> / Map<K,V> 等复杂泛型
     *
     * @param  json   原始 JSON 字符串
     * @param  typeOfT 目标类型
     * @return 解析后的对象
     */
    public final <T> T fromJson(String json, Type typeOfT) {
        Gson gson = getGson();
        // Use this overload for generic targets such as List<T>. A plain Class loses the type
        // arguments.
        return gson.fromJson(json, typeOfT);
    }

    // ===================== Class 解析 =====================

    /**
     * 使用 Class 解析
     */
    public final <T> T fromJsonClass(String json, Class<T> classOfT) {

        return getGson().fromJson(json, classOfT);
    }

    // ===================== 序列化 =====================

    /**
     * 对象转 JSON
     *
     * @param <T>   泛型
     * @param value 要序列化的对象
     * @return JSON 字符串
     */
    public final <T> String toJson(T value) {
        return getGson().toJson(value);
    }

    /**
     * 单例对象
     */
    public final static class Companion extends SingletonHolder<GsonHelper> {

        public Companion() {
            // The SingletonHolder gets the constructor reference, not an instance. The marker
            // constructor only delegates here.
            super(GsonHelperCreator.INSTANCE);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
