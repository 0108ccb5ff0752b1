package app.model

/** The date filters of the sport bet records: preset day ranges and a picked one. */
enum class DateRange { Today, Yesterday, LastThree, LastWeek, LastFifteen, LastMonth, Customize }
