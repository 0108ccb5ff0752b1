package annotations

/** Marks an enum that is parcelled by its constant name (writeToParcel/CREATOR written by hand). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelableEnum
