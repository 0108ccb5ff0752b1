/*
 * Creates one SingletonHolder on the first getInstance call, checking for null both outside and
 * inside a class-level lock.
 */
package app.util.singleton;

public final class SingletonHolder {

    public static SingletonHolder instance;

    public static SingletonHolder getInstance() {
        if (instance == null) {
            // double-checked locking
            synchronized (SingletonHolder.class) {
                if (instance == null) {
                    instance = new SingletonHolder();
                }
            }
        }
        return instance;
    }
}
