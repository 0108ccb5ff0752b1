package db

/** Handed to the VIP grade repository (app/privileges/MemberGradeRepository); it maps in place, so nothing here yet. */
class VipMapper
