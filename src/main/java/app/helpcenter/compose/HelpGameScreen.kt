/*
 * Shows a help screen that lists game questions grouped by category, using a title and a JSON file
 * name that the previous back stack entry left in its saved state. HelpGameScreen starts
 * loadHelpGame on the IO dispatcher to fill the view model, collects its uiState and hands the
 * category list to GameCategoryPage. viewModel.pageIndex is the shared selection: the category
 * picker dialog writes it, and the page reads it to choose which category's questions to show.
 * Each QuestionItem row opens its question through GameQuestionNavigation.
 */
package app.helpcenter.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.theme3.ThemeState
import app.ui.showContentDialog
import app.ui.TitleBar as TopBar
import app.ui.AppScaffold as BaseScaffold
import androidx.navigation.NavHostController
import com.mgty.eqzd.R
import com.dravitro.business.activity.helpCenter.game.GameCategory
import com.dravitro.business.activity.helpCenter.game.GameQuestion
import helpcenter.loadHelpGame
import helpcenter.HelpGameViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Root composable of the screen; the dialog is composed before the scaffold and only while
 * dialogState is true.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun HelpGameScreen(navController: NavController) {
    val viewModel: HelpGameViewModel = viewModel()
    // The caller must put "title" and "jsonFileName" into the previous entry's savedStateHandle
    // before navigating here; if a key is absent, its value falls back to an empty string.
    val title = navController.previousBackStackEntry?.savedStateHandle?.get<String>("title") ?: ""
    val jsonFileName = navController.previousBackStackEntry?.savedStateHandle?.get<String>("jsonFileName") ?: ""
    // Remembered across recompositions, so the picker stays open or closed until a click changes
    // it.
    val dialogState = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Keyed on jsonFileName, so the load runs again only when the file name changes; it is
    // launched in viewModelScope, which ties the work to the view model's lifetime rather than to
    // this effect.
    LaunchedEffect(jsonFileName) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadHelpGame(context, jsonFileName, viewModel)
        }
    }
    // Each new uiState emission recomposes the screen; a null data list is handled as empty below.
    val uiStateVar = viewModel.uiState.collectAsState()
    if (dialogState.value) {
        showContentDialog(
            modifier = Modifier.fillMaxHeight(0.9f),
            title = "选择游戏类别",
            onDismissRequest = { dialogState.value = false }
        ) {
            // One row per category; the row's position in the list becomes the value stored in
            // pageIndex.
            itemsIndexed(
                items = uiStateVar.value.data ?: emptyList()
            ) { index, gameListBean ->

                Row(
                    modifier = Modifier
                        .height(46.dp)
                        .clickable {
                            // Writing pageIndex makes GameCategoryPage show this category's
                            // questions, and clearing dialogState closes the picker in the same
                            // click.
                            viewModel.pageIndex.value = index
                            dialogState.value = false
                        }
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = gameListBean.typeName,
                        color = ThemeState.colorScheme.text,
                        fontSize = 13.sp
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // Only the row whose index matches the current pageIndex gets the selected
                    // icon, so exactly one row is marked while pageIndex is in range.
                    if(viewModel.pageIndex.value == index){
                        Image(
                            painter = painterResource(R.mipmap.icon_list_selected),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }

                }
            }
        }
    }

    // The back arrow pops this screen; the content receives the current pageIndex and category
    // list read during this composition.
    BaseScaffold(
        topBar = {
            TopBar(
                title = title,
                onBack = { navController.popBackStack() }
            ) },
        content ={
            paddingValues ->
            GameCategoryPage(navController,paddingValues,viewModel.pageIndex.value,title, onShowDialog = { dialogState.value = true }, uiStateVar.value.data)
        }

    )
}

/**
 * Stateless page: it gets everything through its parameters and reports header taps through
 * onShowDialog. If data is null or pageIndex is out of range, getOrNull returns null, so the
 * header text is empty and no questions appear; for example, pageIndex 3 with two categories shows
 * an empty list.
 */
@Composable
fun GameCategoryPage(
    navController: NavController,
    paddingValues: PaddingValues,
    pageIndex: Int,
    title: String,
               onShowDialog: () -> Unit,
    data: List<GameCategory>?,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(ThemeState.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The category header, and with it the only way to open the picker, appears only when the
        // title equals this exact string; for other titles pageIndex stays at whatever the view
        // model holds.
        if(title == "游戏介绍"){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onShowDialog() }
                    .background(ThemeState.colorScheme.surface)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    data?.getOrNull(pageIndex)?.typeName?:"",
                    color = ThemeState.colorScheme.text,
                    fontSize = 16.sp
                )

                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight, // 使用内置图标示例
                    contentDescription = null,
                    tint = Color.White
                )
            }

        }


        Spacer(modifier = Modifier.height(8.dp))
        LazyColumn {
            // Questions come from the selected category only; a missing category yields an empty
            // list rather than an error.
            val questions = data?.getOrNull(pageIndex)?.items ?: emptyList()
            items(
                items = questions
            ) { question ->
                QuestionItem(question = question,data?.getOrNull(pageIndex)?.typeName?:"", navController = navController)
            }
        }

    }
}

/**
 * One tappable question row. The click casts navController to NavHostController, so a plain
 * NavController instance would fail here at the moment of the click.
 */
@Composable
fun QuestionItem(question:GameQuestion, categoryName: String, navController: NavController,){

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = {
                GameQuestionNavigation(navController as NavHostController, question, categoryName).invoke()
            })
            .background(ThemeState.colorScheme.cardBackground)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painterResource(R.mipmap.help_circle),
            modifier = Modifier.size(20.dp),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) lets the title take the rest of the row after the icon and the spacer.
        Text(
            text = question.title,
            modifier = Modifier.weight(1f),
            color = Color(0xFF666666),
            fontSize = 14.sp
        )
    }
    // Emitted after each row, so every question, including the last one, has a separator under it.
    Divider(modifier = Modifier.height(0.5.dp))
}
