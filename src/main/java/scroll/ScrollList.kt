package scroll

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavHostController
import com.dravitro.business.sport.api.cr.GetScrollResponse
import notice.AnnouncementSection
import notice.ScrollListContent

/** The sports marquee's notices in full (SportMarqueeListRoute): a title bar over the list. */
@Composable
fun ScrollList(navController: NavHostController, items: SnapshotStateList<GetScrollResponse>) {
    Scaffold(topBar = { AnnouncementSection(navController) }) { padding ->
        ScrollListContent(items, padding)
    }
}
