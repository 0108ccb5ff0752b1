package feedback;

import app.ui.entry.EntryContent;
import app.ui.route.AccountManagerScreen;
import app.ui.route.AccountTypeScreen;
import app.ui.route.ActivityDetailRoute;
import app.ui.route.ActivityViewModelRoute;
import app.ui.route.AddVirtualCardScreen;
import app.ui.route.BillRoute;
import app.ui.route.BranchRoute;
import app.ui.route.CameraPickerRoute;
import app.ui.route.ContentRoute;
import app.ui.route.DepositOrderScreen;
import app.ui.route.DeviceSubTypeRoute;
import app.ui.route.DialogRoute;
import app.ui.route.DualRouteContentOne;
import app.ui.route.DualRouteContentThree;
import app.ui.route.DualRouteContentTwo;
import app.ui.route.DualScreenRoute;
import app.ui.route.EntryScreenRoute;
import app.ui.route.FeedbackDetailScreen;
import app.ui.route.FirstDepositRoute;
import app.ui.route.GameDetailScreen;
import app.ui.route.TalroVoTaskScreen;
import app.ui.route.JoinUsScreen;
import app.ui.route.LazyScreenRoute;
import app.ui.route.LeagueRoute;
import app.ui.route.LetterRoute;
import app.ui.route.LockSettingsScreen;
import app.ui.route.LockSwitchScreen;
import app.ui.route.LoginAuthScreen;
import app.ui.route.LotteryDrawScreen;
import app.ui.route.MainNavGraphKt;
import app.ui.route.NavEntryContent;
import app.ui.route.PlayActivityScreen;
import app.ui.route.RenewalDepositRoute;
import app.ui.route.Route;
import app.ui.route.RouteScreen;
import app.ui.route.ScaffoldContent;
import app.ui.route.ScrollRoute;
import app.ui.route.SettingsScreen;
import app.ui.route.ShareOrderRoute;
import app.ui.route.ShareRoute;
import app.ui.route.SimpleContentRoute;
import app.ui.route.SingleRouteContentFive;
import app.ui.route.SingleRouteContentFour;
import app.ui.route.SingleRouteContentOne;
import app.ui.route.SingleRouteContentSix;
import app.ui.route.SingleRouteContentThree;
import app.ui.route.SingleRouteContentTwo;
import app.ui.route.SportHomeScreen;
import app.ui.route.TabContentRoute;
import app.ui.route.TabRoute;
import app.ui.route.TitledActivityScreen;
import app.ui.route.VenueGameRoute;
import app.ui.route.VenueGameRoute2;
import app.ui.route.VenueLaunchRoute;
import app.ui.route.ViewModelScreenLambda;
import app.ui.route.VmScreenLambda;
import app.ui.route.VmScreenRoute;
import app.ui.route.WebRoute;
import app.ui.screens.RouteContent;
import kotlin.Unit;

// kind 0 runs one of two actions by index; kind 1 registers every route of the nav graph.
public final class NavHostContent implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object content;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Kind 0: invoking with 0 runs action, and any other integer runs content.
     */
    public NavHostContent(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 content) {
        this.kind = 0;
        this.action = action;
        this.content = content;
    }

    /**
     * Kind 1: the controller goes into content and the navigator into action, the reverse of the
     * kind 0 layout.
     */
    public NavHostContent(kotlin.jvm.functions.Function0 navigator, androidx.navigation.NavHostController controller) {
        this.kind = 1;
        this.content = controller;
        this.action = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 has its own case, so every other kind falls through to the nav graph branch. A
        // new kind needs a case of its own.
        switch (this.kind) {
            case 0:
                // The argument must be a Number. Only exactly 0 selects action, so 1, -1 or 5 all
                // run content.
                if (((Number) obj).intValue() == 0) {
                    this.action.invoke();
                } else {
                    ((kotlin.jvm.functions.Function0) this.content).invoke();
                }
                return Unit.INSTANCE;
            default:
                // In this branch the argument must be a z4.v_2, or the cast throws.
                z4.v_2 navGraph = (z4.v_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraph, "$this$NavHost");
                // content holds a controller only when kind is 1. For kind 0 it is an kotlin.jvm.functions.Function0 and
                // this cast would throw.
                androidx.navigation.NavHostController controller = (androidx.navigation.NavHostController) content;
                kotlin.jvm.functions.Function0 action = this.action;
                {
                    // HomeRoute is the only route given the navigator action as well as the
                    // controller; every other screen gets the controller alone.
                    MainNavGraphKt.addMainRoute(navGraph, Route.HomeRoute.INSTANCE.route, new b1.a_2(636456862, new ScaffoldContent(action, controller), true));

                    MainNavGraphKt.addMainRoute(navGraph, Route.GameDetailRoute.INSTANCE.route, new b1.a_2(554636979, new GameDetailScreen(controller), true));

                    // The screen class shown for a route is set only by these lines, and class and
                    // route names need not match. LeagueRoute is what ChampainDetailRoute shows.
                    MainNavGraphKt.addMainRoute(navGraph, Route.ChampainDetailRoute.INSTANCE.route, new b1.a_2(-109525732, new LeagueRoute(controller), true));

                    MainNavGraphKt.addMainRoute(navGraph, Route.SportHomeRoute.INSTANCE.route, new b1.a_2(673853243, new SportHomeScreen(controller), true));

                    MainNavGraphKt.addMainRoute(navGraph, Route.BettingRoute.INSTANCE.route, new b1.a_2(1457232218, new TabRoute(controller), true));

                    MainNavGraphKt.addMainRoute(navGraph, Route.SettleBetRecordRoute.INSTANCE.route, new b1.a_2(-2054356103, new ShareOrderRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.SportMarqueeListRoute.INSTANCE.route, new b1.a_2(-1270977128, new ScrollRoute(controller), true));
                    // RouteContent takes its integer before the controller, as does
                    // CameraPickerRoute below.
                    MainNavGraphKt.addMainRoute(navGraph, Route.BindRealNameRoute.INSTANCE.route, new b1.a_2(905759043, new RouteContent(1, controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.BindEmailRoute.INSTANCE.route, new b1.a_2(-1973795604, new CameraPickerRoute(0, controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.PersonalInfoRoute.INSTANCE.route, new b1.a_2(-323658805, new VmScreenRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.SettingsRoute.INSTANCE.route, new b1.a_2(1326477994, new SettingsScreen(controller), true));
                    // DualRouteContentTwo with 1 serves this route, and with 0 it serves VipRoute.
                    // Swapping the numbers swaps the screens.
                    MainNavGraphKt.addMainRoute(navGraph, Route.FeedbackRoute.INSTANCE.route, new b1.a_2(-1318352503, new DualRouteContentTwo(controller, 1), true));
                    // RenewalDepositRoute with 1 serves MyFeedbackRoute, and with 0 it serves
                    // ReDepositActivityRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.MyFeedbackRoute.INSTANCE.route, new b1.a_2(331784296, new RenewalDepositRoute(controller, 1), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.FeedbackDetailRoute.INSTANCE.route, new b1.a_2(1981921095, new FeedbackDetailScreen(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.MyServiceRoute.INSTANCE.route, new b1.a_2(-662909402, new DialogRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AboutUsRoute.INSTANCE.route, new b1.a_2(987227397, new SingleRouteContentOne(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.SecuritySettingsRoute.INSTANCE.route, new b1.a_2(-1657603100, new TabContentRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.DepositOrderRoute.INSTANCE.route, new b1.a_2(1531457699, new DepositOrderScreen(controller), true));
                    // BranchRoute with 1 serves DepositRoute, and with 0 it serves
                    // DateCheckInRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.DepositRoute.INSTANCE.route, new b1.a_2(-1073747764, new BranchRoute(controller, 1), true));
                    // DualScreenRoute with 1 serves WalletRoute, and with 0 it serves
                    // AwardCheckInRecordRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.WalletRoute.INSTANCE.route, new b1.a_2(134170411, new DualScreenRoute(controller, 1), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.ExchangeRoute.INSTANCE.route, new b1.a_2(1342088586, new SingleRouteContentFour(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AddCommonRoute.INSTANCE.route, new b1.a_2(-1744960535, new AccountTypeScreen(controller), true));
                    // LazyScreenRoute with 1 serves WithdrawRoute, and with 0 it serves
                    // PopularizeRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.WithdrawRoute.INSTANCE.route, new b1.a_2(-537042360, new LazyScreenRoute(controller, 1), true));
                    // FirstDepositRoute with 1 serves WithdrawOrderRoute, and with 0 it serves
                    // DepositActivityRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.WithdrawOrderRoute.INSTANCE.route, new b1.a_2(670875815, new FirstDepositRoute(controller, 1), true));
                    // DualRouteContentOne with 1 serves TransferRoute, and with 0 it serves
                    // RealizeVirtualRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.TransferRoute.INSTANCE.route, new b1.a_2(1878793990, new DualRouteContentOne(controller, 1), true));
                    // DualRouteContentThree with 1 serves AddBankCardRoute, and with 0 it serves
                    // HelpCenterRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.AddBankCardRoute.INSTANCE.route, new b1.a_2(-1208255131, new DualRouteContentThree(controller, 1), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AddAlipayRoute.INSTANCE.route, new b1.a_2(-336956, new EntryScreenRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AddVirtualCardRoute.INSTANCE.route, new b1.a_2(-185377232, new AddVirtualCardScreen(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AccountManagerRoute.INSTANCE.route, new b1.a_2(1022540943, new AccountManagerScreen(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.TradeDetailRoute.INSTANCE.route, new b1.a_2(-2064508178, new BillRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.TradeRecordRoute.INSTANCE.route, new b1.a_2(-856590003, new SingleRouteContentTwo(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.MessageNotifyRoute.INSTANCE.route, new b1.a_2(244599203, new DeviceSubTypeRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.MessageDetailRoute.INSTANCE.route, new b1.a_2(1934361036, new LetterRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.BetRecordRoute.INSTANCE.route, new b1.a_2(-1152688085, new SingleRouteContentSix(controller), true));
                    // PlayActivityScreen with 1 serves ExchangeRecordRoute, and with 0 it serves
                    // LotteryRecordRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.ExchangeRecordRoute.INSTANCE.route, new b1.a_2(55230090, new PlayActivityScreen(controller, 1), true));
                    // TitledActivityScreen with 1 serves WelfareCenterRoute, and with 0 it serves
                    // SelvoToRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.WelfareCenterRoute.INSTANCE.route, new b1.a_2(1263148265, new TitledActivityScreen(controller, 1), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.VenueWebRoute.INSTANCE.route, new b1.a_2(960366685, new VenueLaunchRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.EgameRoute.INSTANCE.route, new b1.a_2(296203974, new VenueGameRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.EgameSearchRoute.INSTANCE.route, new b1.a_2(1079582949, new VenueGameRoute2(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.LockSettingsRoute.INSTANCE.route, new b1.a_2(1527632055, new LockSettingsScreen(controller), true));
                    // NavEntryContent with 1 serves DeviceInfoRoute, and with 0 it serves
                    // AlsaRexRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.DeviceInfoRoute.INSTANCE.route, new b1.a_2(827923360, new NavEntryContent(controller, 1), true));

                    MainNavGraphKt.addMainRoute(navGraph, Route.ModifyPasswordRoute.INSTANCE.route, new b1.a_2(1247440191, new VmScreenLambda(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.LockSwitchRoute.INSTANCE.route, new b1.a_2(1666957022, new LockSwitchScreen(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.FindPwRoute.INSTANCE.route, new b1.a_2(2086473853, new ViewModelScreenLambda(controller), true));
                    // InternalWebRoute and OldInternalWebRoute use different screen classes,
                    // WebRoute and ShareRoute, so editing one leaves the other unchanged.
                    MainNavGraphKt.addMainRoute(navGraph, Route.InternalWebRoute.INSTANCE.route, new b1.a_2(-1443221925, new WebRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.OldInternalWebRoute.INSTANCE.route, new b1.a_2(-2107384636, new ShareRoute(controller), true));

                    MainNavGraphKt.addMainRoute(navGraph, Route.LoginAuthRoute.INSTANCE.route, new b1.a_2(-1324005661, new LoginAuthScreen(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.PrivatePolicyRoute.INSTANCE.route, new b1.a_2(-540626686, new SimpleContentRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.RelevantClauseRoute.INSTANCE.route, new b1.a_2(242752289, new ContentRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.JoinUsRoute.INSTANCE.route, new b1.a_2(1918956067, new JoinUsScreen(controller), true));

                    MainNavGraphKt.addMainRoute(navGraph, Route.AlsaRexRoute.INSTANCE.route, new b1.a_2(-960598580, new NavEntryContent(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.TalroVoTaskRoute.INSTANCE.route, new b1.a_2(689538219, new TalroVoTaskScreen(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.NormalActivityRoute.INSTANCE.route, new b1.a_2(-1955292278, new ActivityDetailRoute(controller), true));

                    MainNavGraphKt.addMainRoute(navGraph, Route.DateCheckInRoute.INSTANCE.route, new b1.a_2(-305155479, new BranchRoute(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AwardCheckInRecordRoute.INSTANCE.route, new b1.a_2(1344981320, new DualScreenRoute(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.ApplyRecordRoute.INSTANCE.route, new b1.a_2(-1299849177, new ActivityViewModelRoute(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.PopularizeRoute.INSTANCE.route, new b1.a_2(350287622, new LazyScreenRoute(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.DepositActivityRoute.INSTANCE.route, new b1.a_2(2000424421, new FirstDepositRoute(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.VipRoute.INSTANCE.route, new b1.a_2(-644406076, new DualRouteContentTwo(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.ReDepositActivityRoute.INSTANCE.route, new b1.a_2(-1066364624, new RenewalDepositRoute(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.LotteryRoute.INSTANCE.route, new b1.a_2(583772175, new LotteryDrawScreen(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.LotteryRecordRoute.INSTANCE.route, new b1.a_2(-2061058322, new PlayActivityScreen(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.SelvoToRoute.INSTANCE.route, new b1.a_2(-410921523, new TitledActivityScreen(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.RealizeVirtualRoute.INSTANCE.route, new b1.a_2(-1350939421, new DualRouteContentOne(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.HelpCenterRoute.INSTANCE.route, new b1.a_2(538870156, new DualRouteContentThree(controller, 0), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.HelpGameRoute.INSTANCE.route, new b1.a_2(-32381077, new SingleRouteContentThree(controller), true));
                    // EntryContent with 1 is the only use of that class in this graph.
                    MainNavGraphKt.addMainRoute(navGraph, Route.HelpGameDetailRoute.INSTANCE.route, new b1.a_2(-603632310, new EntryContent(controller, 1), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.ContactUsRoute.INSTANCE.route, new b1.a_2(-1174883543, new SingleRouteContentFive(controller), true));
                    MainNavGraphKt.addMainRoute(navGraph, Route.OfficialSponsorRoute.INSTANCE.route, new b1.a_2(-1746134776, new RouteScreen(controller), true));
                }
                return Unit.INSTANCE;
        }
    }
}
