package app.ui

/** How a gap button lays out its icon and label (see gapButtonContent). */
enum class ButtonType {
    /** Icon above the label. */
    WEBQR,
    /** Label above the icon. */
    DOWNLOAD,
    /** Icon, then the label. */
    ASKSERVICEB,
    /** Label, then the icon. */
    ASKSERVICE
}
