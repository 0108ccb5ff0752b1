package app.data

/** The promotions tab's categories; [activityClass] is the activity's class, 0 for all of them. */
enum class ReportType(val label: String, val activityClass: Int) {
    All("全部", 0),
    Sport("体育", 1),
    Live("真人", 2),
    Egame("电子", 3),
    Lottery("彩票", 4),
    Chess("棋牌", 5);

    /** Whether an activity of class [activityClass] shows under this category. */
    fun matches(activityClass: Int): Boolean = this == All || this.activityClass == activityClass
}
