/*
 * Implements one single-argument callback with two unrelated behaviours, chosen by the
 * constructor: a two-way branch over stored callbacks, or construction of the app's navigation
 * graph. In graph mode the argument is the graph builder and each destination is added through
 * MainNavGraphKt.addMainRoute, pairing the string from a Route singleton with a content object
 * that wraps the shared NavHostController. The content field changes type with the mode, so invoke
 * must only take the branch that matches how the object was built. Several content classes are
 * reused for two routes and are told apart only by an int passed next to the controller.
 */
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
import app.ui.route.LetterRoute;
import app.ui.route.LeagueRoute;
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
import app.ui.route.TabRoute;
import app.ui.route.TabContentRoute;
import app.ui.route.TitledActivityScreen;
import app.ui.route.VenueGameRoute;
import app.ui.route.VenueGameSearchScreen;
import app.ui.route.VenueLaunchRoute;
import app.ui.route.ViewModelScreenLambda;
import app.ui.route.VmScreenLambda;
import app.ui.route.WebRoute;
import app.ui.route.VmScreenRoute;
import app.ui.screens.RouteContent;

// kind 0 runs one of two actions by index; kind 1 registers every route of the nav graph.
public final class NavHostContent implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction to 0 or 1; invoke takes the graph-building branch for any value other
     * than 0, so only 0 selects the callback branch.
     */
    public final int kind;
    /**
     * Typed Object because it holds a Function0 when kind is 0 and the NavHostController when kind
     * is 1; invoke casts it to the type its branch expects.
     */
    public final Object content;
    /**
     * With kind 0 this is the callback run for argument 0; with kind 1 it is the navigator handed
     * to the home screen's ScaffoldContent and to no other screen.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Callback mode: action answers argument 0 and content answers every other number.
     */
    public NavHostContent(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 content) {
        this.kind = 0;
        this.action = action;
        this.content = content;
    }

    /**
     * Graph mode. Both constructors take a Function0 first, so the static type of the second
     * argument alone picks the mode: a Function0 gives kind 0, a NavHostController gives kind 1.
     */
    public NavHostContent(kotlin.jvm.functions.Function0 navigator, androidx.navigation.NavHostController controller) {
        this.kind = 1;
        this.content = controller;
        this.action = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a Number or the cast throws. Only an exact zero runs action: for
                // example 0 runs action, while 1, 2 or -1 all run content. Fractional values are
                // truncated by intValue, so 0.5 also runs action.
                if (((Number) obj).intValue() == 0) {
                    this.action.invoke();
                } else {
                    ((kotlin.jvm.functions.Function0) this.content).invoke();
                }
                // Whatever the chosen callback returns is discarded; the result is always Unit.
                return kotlin.Unit.INSTANCE;
            default:
                // In this branch the argument must be a NavGraphBuilder, or the cast throws.
                androidx.navigation.NavGraphBuilder navGraph = (androidx.navigation.NavGraphBuilder) obj;
                // The cast lets null through, so this check is what rejects a null receiver,
                // throwing with the receiver's name.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraph, "$this$NavHost");
                // content holds a controller only when kind is 1. For kind 0 it is a Function0 and
                // this cast would throw.
                androidx.navigation.NavHostController controller = (androidx.navigation.NavHostController) content;
                // Read once into a local; only ScaffoldContent for the home route receives it.
                kotlin.jvm.functions.Function0 action = this.action;
                {
                    // The home destination is the only registration that passes both the navigator
                    // and the controller; every other screen below is built from the controller
                    // alone, sometimes with an int.
                    MainNavGraphKt.addMainRoute(navGraph, Route.HomeRoute.INSTANCE.getRoute(), new ScaffoldContent(action, controller));

                    // Each route string is taken from its Route singleton via getRoute, so the
                    // path registered here is whatever that singleton reports rather than a
                    // literal written in this method.
                    MainNavGraphKt.addMainRoute(navGraph, Route.GameDetailRoute.INSTANCE.getRoute(), new GameDetailScreen(controller));

                    MainNavGraphKt.addMainRoute(navGraph, Route.ChampainDetailRoute.INSTANCE.getRoute(), new LeagueRoute(controller));

                    MainNavGraphKt.addMainRoute(navGraph, Route.SportHomeRoute.INSTANCE.getRoute(), new SportHomeScreen(controller));

                    MainNavGraphKt.addMainRoute(navGraph, Route.BettingRoute.INSTANCE.getRoute(), new TabRoute(controller));

                    MainNavGraphKt.addMainRoute(navGraph, Route.SettleBetRecordRoute.INSTANCE.getRoute(), new ShareOrderRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.SportMarqueeListRoute.INSTANCE.getRoute(), new ScrollRoute(controller));
                    // RouteContent and CameraPickerRoute take the int before the controller,
                    // unlike the other two-argument screens here, so their argument order must not
                    // be copied from the neighbouring lines.
                    MainNavGraphKt.addMainRoute(navGraph, Route.BindRealNameRoute.INSTANCE.getRoute(), new RouteContent(1, controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.BindEmailRoute.INSTANCE.getRoute(), new CameraPickerRoute(0, controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.PersonalInfoRoute.INSTANCE.getRoute(), new VmScreenRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.SettingsRoute.INSTANCE.getRoute(), new SettingsScreen(controller));
                    // DualRouteContentTwo is registered twice: with 1 for FeedbackRoute and with 0
                    // for VipRoute further down. The int is the only difference between the two
                    // registrations, so changing it here makes this one identical to the VipRoute
                    // registration.
                    MainNavGraphKt.addMainRoute(navGraph, Route.FeedbackRoute.INSTANCE.getRoute(), new DualRouteContentTwo(controller, 1));
                    // RenewalDepositRoute follows the same pattern: 1 for MyFeedbackRoute here, 0
                    // for ReDepositActivityRoute later.
                    MainNavGraphKt.addMainRoute(navGraph, Route.MyFeedbackRoute.INSTANCE.getRoute(), new RenewalDepositRoute(controller, 1));
                    MainNavGraphKt.addMainRoute(navGraph, Route.FeedbackDetailRoute.INSTANCE.getRoute(), new FeedbackDetailScreen(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.MyServiceRoute.INSTANCE.getRoute(), new DialogRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AboutUsRoute.INSTANCE.getRoute(), new SingleRouteContentOne(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.SecuritySettingsRoute.INSTANCE.getRoute(), new TabContentRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.DepositOrderRoute.INSTANCE.getRoute(), new DepositOrderScreen(controller));
                    // BranchRoute with 1 serves DepositRoute; with 0 it serves DateCheckInRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.DepositRoute.INSTANCE.getRoute(), new BranchRoute(controller, 1));
                    // DualScreenRoute with 1 serves WalletRoute; with 0 it serves
                    // AwardCheckInRecordRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.WalletRoute.INSTANCE.getRoute(), new DualScreenRoute(controller, 1));
                    MainNavGraphKt.addMainRoute(navGraph, Route.ExchangeRoute.INSTANCE.getRoute(), new SingleRouteContentFour(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AddCommonRoute.INSTANCE.getRoute(), new AccountTypeScreen(controller));
                    // LazyScreenRoute with 1 serves WithdrawRoute; with 0 it serves
                    // PopularizeRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.WithdrawRoute.INSTANCE.getRoute(), new LazyScreenRoute(controller, 1));
                    // FirstDepositRoute with 1 serves WithdrawOrderRoute; with 0 it serves
                    // DepositActivityRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.WithdrawOrderRoute.INSTANCE.getRoute(), new FirstDepositRoute(controller, 1));
                    // DualRouteContentOne with 1 serves TransferRoute; with 0 it serves
                    // RealizeVirtualRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.TransferRoute.INSTANCE.getRoute(), new DualRouteContentOne(controller, 1));
                    // DualRouteContentThree with 1 serves AddBankCardRoute; with 0 it serves
                    // HelpCenterRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.AddBankCardRoute.INSTANCE.getRoute(), new DualRouteContentThree(controller, 1));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AddAlipayRoute.INSTANCE.getRoute(), new EntryScreenRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AddVirtualCardRoute.INSTANCE.getRoute(), new AddVirtualCardScreen(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AccountManagerRoute.INSTANCE.getRoute(), new AccountManagerScreen(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.TradeDetailRoute.INSTANCE.getRoute(), new BillRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.TradeRecordRoute.INSTANCE.getRoute(), new SingleRouteContentTwo(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.MessageNotifyRoute.INSTANCE.getRoute(), new DeviceSubTypeRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.MessageDetailRoute.INSTANCE.getRoute(), new LetterRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.BetRecordRoute.INSTANCE.getRoute(), new SingleRouteContentSix(controller));
                    // PlayActivityScreen with 1 serves ExchangeRecordRoute; with 0 it serves
                    // LotteryRecordRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.ExchangeRecordRoute.INSTANCE.getRoute(), new PlayActivityScreen(controller, 1));
                    // TitledActivityScreen with 1 serves WelfareCenterRoute, and with 0 it serves
                    // SelvoToRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.WelfareCenterRoute.INSTANCE.getRoute(), new TitledActivityScreen(controller, 1));
                    MainNavGraphKt.addMainRoute(navGraph, Route.VenueWebRoute.INSTANCE.getRoute(), new VenueLaunchRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.EgameRoute.INSTANCE.getRoute(), new VenueGameRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.EgameSearchRoute.INSTANCE.getRoute(), new VenueGameSearchScreen(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.LockSettingsRoute.INSTANCE.getRoute(), new LockSettingsScreen(controller));
                    // NavEntryContent with 1 serves DeviceInfoRoute, and with 0 it serves
                    // AlsaRexRoute.
                    MainNavGraphKt.addMainRoute(navGraph, Route.DeviceInfoRoute.INSTANCE.getRoute(), new NavEntryContent(controller, 1));

                    MainNavGraphKt.addMainRoute(navGraph, Route.ModifyPasswordRoute.INSTANCE.getRoute(), new VmScreenLambda(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.LockSwitchRoute.INSTANCE.getRoute(), new LockSwitchScreen(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.FindPwRoute.INSTANCE.getRoute(), new ViewModelScreenLambda(controller));
                    // InternalWebRoute and OldInternalWebRoute are two separate destinations built
                    // from separate content classes, WebRoute and ShareRoute, so each route string
                    // keeps its own class.
                    MainNavGraphKt.addMainRoute(navGraph, Route.InternalWebRoute.INSTANCE.getRoute(), new WebRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.OldInternalWebRoute.INSTANCE.getRoute(), new ShareRoute(controller));

                    MainNavGraphKt.addMainRoute(navGraph, Route.LoginAuthRoute.INSTANCE.getRoute(), new LoginAuthScreen(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.PrivatePolicyRoute.INSTANCE.getRoute(), new SimpleContentRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.RelevantClauseRoute.INSTANCE.getRoute(), new ContentRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.JoinUsRoute.INSTANCE.getRoute(), new JoinUsScreen(controller));

                    MainNavGraphKt.addMainRoute(navGraph, Route.TalroVoTaskRoute.INSTANCE.getRoute(), new TalroVoTaskScreen(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.NormalActivityRoute.INSTANCE.getRoute(), new ActivityDetailRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AlsaRexRoute.INSTANCE.getRoute(), new NavEntryContent(controller, 0));

                    // The registrations from here include the 0 variants of the paired classes
                    // whose 1 variants appear above, interleaved with single-use screens; adding
                    // or removing one side of a pair leaves the other registration untouched.
                    MainNavGraphKt.addMainRoute(navGraph, Route.DateCheckInRoute.INSTANCE.getRoute(), new BranchRoute(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.AwardCheckInRecordRoute.INSTANCE.getRoute(), new DualScreenRoute(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.ApplyRecordRoute.INSTANCE.getRoute(), new ActivityViewModelRoute(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.PopularizeRoute.INSTANCE.getRoute(), new LazyScreenRoute(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.DepositActivityRoute.INSTANCE.getRoute(), new FirstDepositRoute(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.VipRoute.INSTANCE.getRoute(), new DualRouteContentTwo(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.ReDepositActivityRoute.INSTANCE.getRoute(), new RenewalDepositRoute(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.LotteryRoute.INSTANCE.getRoute(), new LotteryDrawScreen(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.LotteryRecordRoute.INSTANCE.getRoute(), new PlayActivityScreen(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.SelvoToRoute.INSTANCE.getRoute(), new TitledActivityScreen(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.RealizeVirtualRoute.INSTANCE.getRoute(), new DualRouteContentOne(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.HelpCenterRoute.INSTANCE.getRoute(), new DualRouteContentThree(controller, 0));
                    MainNavGraphKt.addMainRoute(navGraph, Route.HelpGameRoute.INSTANCE.getRoute(), new SingleRouteContentThree(controller));
                    // EntryContent is used once in this graph, with 1; no other registration here
                    // supplies it a different int.
                    MainNavGraphKt.addMainRoute(navGraph, Route.HelpGameDetailRoute.INSTANCE.getRoute(), new EntryContent(controller, 1));
                    MainNavGraphKt.addMainRoute(navGraph, Route.ContactUsRoute.INSTANCE.getRoute(), new SingleRouteContentFive(controller));
                    MainNavGraphKt.addMainRoute(navGraph, Route.OfficialSponsorRoute.INSTANCE.getRoute(), new RouteScreen(controller));
                }
                // Reached after every addMainRoute call above has run in order; the builder then
                // holds all the destinations listed in this branch.
                return kotlin.Unit.INSTANCE;
        }
    }
}
