/*
 * Holds the display state for the sponsor video screen: the video and cover URLs, position and
 * duration as "mm:ss" text, a progress value, and two fixed lists of honor rows and player cards
 * built from local drawable resources. The view model keeps one instance in a StateFlow and
 * replaces it with copy(). Its loader sets only coverUrl that way, so every other field keeps the
 * default below unless some other caller updates it.
 */
package app.intro

import com.mgty.eqzd.R

/**
 * Every field has a default, so OfficialSponsorUiState() with no arguments is the value the view
 * model's flow starts from.
 */
data class OfficialSponsorUiState(
    val playUrl: String = "",
    val coverUrl: String = "",
    val currentPosition:String = "00:00",
    val duration: String = "00:00",
    val progress:Float = 0f,
    val teamHonorList: List<TeamHonorUiState> = listOf(
        TeamHonorUiState(cupImg = R.mipmap.icon_teamhonor_cup_01,"欧洲超级杯","7次"),
        TeamHonorUiState(cupImg = R.mipmap.icon_teamhonor_cup_04,"西班牙杯","7次"),
        TeamHonorUiState(cupImg = R.mipmap.icon_teamhonor_cup_01,"欧洲联赛","7次"),
        TeamHonorUiState(cupImg = R.mipmap.icon_teamhonor_cup_02,"西班牙超级杯","1次"),
        TeamHonorUiState(cupImg = R.mipmap.icon_teamhonor_cup_03,"联赛冠军","1次"),
        TeamHonorUiState(cupImg = R.mipmap.icon_teamhonor_cup_03,"安达卢西亚杯","18次")
    ),
    val playerIntroList: List<PlayerIntroductionUiState> = listOf(
        PlayerIntroductionUiState(R.mipmap.img_sport_player_02, "卢卡斯·阿里尔·奥坎波斯","Lucas Ariel Ocampos","卢卡斯·阿里尔·奧坎波斯（Lucas Ariel Ocampos）1994年7月11日出生于阿根廷布宜诺斯艾利斯省基尔梅斯），阿根廷职业足球员，司职边锋，现在效力西甲球队塞维利亚。2019年10月9日，奧坎波斯首次代表阿根廷国家足球队，在对上德国国家足球队的友谊赛，中场休息时间替补安赫尔·科雷亚上场，踢进了自己第一个国际进球并协助球队扳平比分，最终2-2平局。"),
        PlayerIntroductionUiState(R.mipmap.img_sport_player_03, "伊萨克·罗梅罗·伯纳尔","Isaac Romero Bernal","伊萨克·罗梅罗·伯纳尔（Isaac Romero Bernal）2000 年 5 月 18日出生于安达卢西亚塞维利亚莱夫里哈。 西班牙职业足球运动员，现效力于西甲俱乐部塞维利亚。\u00a02024 年 1 月 16 日打入了他的第一粒职业进球，在国王杯客场 3-1 战胜赫塔菲的比赛中梅开二度。五天后，他又在西班牙足球正赛中打入了他的第一粒进球，在客场 1-5 败给赫罗纳足球俱乐部的比赛中率先得分。"),
        PlayerIntroductionUiState(R.mipmap.img_sport_player_04, "赫苏斯·纳瓦斯·冈萨雷斯","Jesús Navas González","赫苏斯·纳瓦斯·冈萨雷斯（Jesús Navas González）1985年11月21日出生于西班牙洛斯帕拉西奥斯，西班牙足球运动员，现时效力西甲球队塞维利亚，球衣号为已故好友普埃尔塔生前所用的16号。西班牙国家足球队成员。\n西甲最佳前腰：2009-10赛季\n欧洲足球联合会联盟西甲赛季最佳阵容：2018-19赛季\n金牌皇家体育勋章：2011年"),
        PlayerIntroductionUiState(R.mipmap.img_sport_player_05, "凯莱切·波密斯·伊希纳乔","Kelechi Promise Iheanacho","凯莱切·波密斯·伊希纳乔（Kelechi Promise Iheanacho）1996年10月3日出生于尼日利亚伊莫州埃贝马，尼日利亚的职业足球运动员，现效力于西甲俱乐部塞维利亚。2021年3月14日，伊希纳乔在对阵谢菲尔德联的比赛大放异彩，踢进自己的第一个英超联赛帽子戏法，共进3球，助球队以5比0胜出。非洲足球协会年度最有前途人才: 2013、2016年。"),
        PlayerIntroductionUiState(R.mipmap.img_sport_player_01, "厄尔延·尼兰","Ørjan Nyland","厄尔延·尼兰（Ørjan Nyland）1990年9月10日出生于挪威沃尔达，挪威国家足球队成员，现在效力西甲球队塞维利亚。挪威足球超级联赛年度最佳守门员：2014、2015年，挪威足球超级联赛冠军：2014，挪威杯冠军：2012，2013、2014，德国足协杯冠军：2022-23")
    ),
)
