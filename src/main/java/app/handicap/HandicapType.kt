package app.handicap

/** The play tabs of the match page (GameDetailVm.playTypes), each with its label. */
enum class HandicapType(val label: String) {
    Main("主要玩法"),
    HalfField("半场"),
    ConcedePoint("让球"),
    Corner("角球"),
    Point("进球"),
    Time("时段"),
    Booking("罚牌"),
    Pd("波胆"),
    Total("总数"),
    Combo("组合"),
    Other("其他")
}
