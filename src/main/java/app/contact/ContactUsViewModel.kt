/*
 * Builds the contact page state once, when the view model is created, from the site configuration
 * held in VenueNav.preInfo. The contact entries are split into a feedback list and an e-mail list,
 * each sorted ascending by sort, and both are published through a read-only StateFlow. When
 * preInfo is not a Success, or the configuration has no contact list, both lists stay empty.
 */
package app.contact

import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import app.util2.PagingResult
import app.venue2.VenueNav
import com.dravitro.bean.BaseInfo
import com.dravitro.bean.PreInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ContactUsViewModel : ViewModel() {

    val mutableState = MutableStateFlow(ContactUsUiState())

    val uiStateFlow = mutableState.asStateFlow()

    init {
        // The cast treats the data of any Success here as PreInfo.
        val preInfo =
            if (VenueNav.preInfo is PagingResult.Success<*>) (VenueNav.preInfo as PagingResult.Success<PreInfo>).data else null
        // Types 4 and 5 are feedback entries, type 1 is e-mail; both lists are ordered by their numeric sort value
        val feedBackList: List<BaseInfo> =
            preInfo?.siteBaseConfig?.contactList
                ?.filter { it.type == 4 || it.type == 5 }
                ?.sortedWith(FeedBackOrderComparator())
                ?: ArrayList()
        val emailList: List<BaseInfo> =
            preInfo?.siteBaseConfig?.contactList
                ?.filter { it.type == 1 }
                ?.sortedWith(EmailOrderComparator())
                ?: ArrayList()
        // Both lists are set in one update, so collectors never see one list filled and the other
        // still empty.
        mutableState.update { it.copy(feedBackList = feedBackList, emailList = emailList) }
    }

    class FeedBackOrderComparator : Comparator<BaseInfo> {
        override fun compare(o1: BaseInfo?, o2: BaseInfo?): Int {
            // Converts sort to Int and compares ascending, so entries with sorts 3, 1, 2 come out
            // as 1, 2, 3.
            return (o1!!.sort.toInt()).compareTo(o2!!.sort.toInt())
        }
    }

    private class EmailOrderComparator : Comparator<BaseInfo> {
        override fun compare(o1: BaseInfo?, o2: BaseInfo?): Int {
            return (o1!!.sort.toInt()).compareTo(o2!!.sort.toInt())
        }
    }

}
