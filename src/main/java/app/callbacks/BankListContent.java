/*
 * Fills a LazyColumn with bank rows. It reads the view model's current bank-name text and, when
 * that text is non-empty, keeps only the banks whose name contains it; otherwise it uses the full
 * bank list. One item is then registered per remaining bank, keyed through BankItemKey and drawn
 * by BankListItem with the given item content and query.
 */
package app.callbacks;

import com.dravitro.bean.BankBean;

import java.util.ArrayList;
import java.util.List;

import app.lazy.state.LazyListScope;
import app.city.BankListViewModel;
import composable.ComposeBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import state.ReadableState;
import text.StringUtils;

public final class BankListContent implements Function1 {
    public final BankListViewModel viewModel;
    public final Function1 itemContent;
    public final String query;

    public BankListContent(BankListViewModel viewModel, Function1 itemContent, String query) {
        this.viewModel = viewModel;
        this.itemContent = itemContent;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        BankListViewModel bankListViewModel = viewModel;
        int length = ((String) bankListViewModel.bankName.getValue()).length();
        ReadableState banks = bankListViewModel.banks;
        List filteredBanks;
        // bankName is read again for every bank, so matching uses the state value at the time of
        // each read; an empty name skips filtering and passes on the very list held by banks.
        if (length > 0) {
            ArrayList matches = new ArrayList<>();
            filteredBanks = matches;
            for (Object bank : (List) banks.getValue()) {
                if (StringUtils.contains(((BankBean) bank).name, (String) bankListViewModel.bankName.getValue(), false)) {
                    matches.add(bank);
                }
            }
        } else {
            filteredBanks = (List) banks.getValue();
        }
        // The item count comes from the filtered list, so with three banks and one match only one
        // row is registered.
        LazyColumn.items(filteredBanks.size(), null, new BankItemKey(0, filteredBanks), new ComposeBlock(-1091073711, new BankListItem(filteredBanks, itemContent, query), true));
        return Unit.INSTANCE;
    }
}
