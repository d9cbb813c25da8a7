/*
 * Lazily builds and keeps per-class reflection data in three caches keyed by Class: a class
 * detail, a methods reader and a fields reader. getMethods and getFields both go through getDetail
 * first, so a class's readers are built from the detail held in detailCache, and each reader also
 * receives the registry. The AnnotationStrategy given at construction is passed to every new
 * detail; the one-argument constructor leaves it null.
 */
package unnamed;

public class ClassInfoCache {
    public final AnnotationStrategy detailConfig;
    public final Cache<ClassDetail> detailCache;
    public final Cache<ObjectCache> fieldCache;
    public final Cache<ObjectCache> methodCache;
    public final ReflectionRegistry registry;

    public ClassInfoCache(ReflectionRegistry registry) {
        this(registry, null);
    }

    /**
     * Returns the cached detail, or on a miss builds a ReflectedClassDetail, stores it under the
     * class and returns it, so later calls can reuse it.
     */
    public ClassDetail getDetail(Class cls) {
        ClassDetail detail = this.detailCache.fetch(cls);
        if (detail != null) {
            return detail;
        }
        ReflectedClassDetail reflectedClassDetail = new ReflectedClassDetail(cls, this.detailConfig);
        this.detailCache.cache(cls, reflectedClassDetail);
        return reflectedClassDetail;
    }

    public ObjectCache getMethods(Class cls) throws Exception {
        ObjectCache methods = this.methodCache.fetch(cls);
        if (methods == null) {
            ClassDetail detail = getDetail(cls);
            if (detail != null) {
                methods = new MethodsReader(detail, this.registry);
                this.methodCache.cache(cls, methods);
            } else {
                methods = null;
            }
        }
        return methods;
    }

    public ClassInfoCache(ReflectionRegistry registry, AnnotationStrategy detailConfig) {
        this.methodCache = new CacheImpl<>();
        this.fieldCache = new CacheImpl<>();
        this.detailCache = new CacheImpl<>();
        this.detailConfig = detailConfig;
        this.registry = registry;
    }

    public ObjectCache getFields(Class cls) throws Exception {
        ObjectCache fields = this.fieldCache.fetch(cls);
        if (fields == null) {
            ClassDetail detail = getDetail(cls);
            if (detail != null) {
                fields = new FieldsReader(detail, this.registry);
                this.fieldCache.cache(cls, fields);
            } else {
                fields = null;
            }
        }
        return fields;
    }
}
