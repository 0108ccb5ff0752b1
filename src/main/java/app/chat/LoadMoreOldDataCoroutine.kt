/*
 * Loads an older page of chat history and puts it ahead of the loaded messages while keeping the
 * same message on screen. It requests 20 items older than the first loaded message's msgId, marks
 * which new messages show an avatar, inserts them at index 0, then scrolls on the given scope to
 * make up for the inserted rows. The load state ends as Finish, as Over when the page is empty, or
 * as Error. Error code 6032 also clears the JWT and resets the login state. Cancellation is caught
 * and leaves the load state unchanged.
 */
package app.chat

import app.api.fetchChatHistory
import app.common.ApiException as RespException
import kotlinx.coroutines.CoroutineScope
import app.sport.fetch.LoadState
import app.util2.PagingResult
import com.dravitro.business.sport.api.ChatHistoryParam
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

suspend fun ChatVm.loadMoreOldData(scope: CoroutineScope){
    try {
        // With no messages loaded, beginTime is an empty string.
        val firstMsgId = if (messages.isNotEmpty()) messages.first().msgId else ""
        // Phase 0 gives category 0 and categoryType 0, phase 1 gives 2 and 0, and any other phase
        // gives 2 and 2.
        val category = if(loadPhase() == 0)0 else 2
        val categoryType = if(loadPhase() == 0){
            0
        }else if(loadPhase() ==1){
            0
        }else{
            2
        }
        val param = ChatHistoryParam(
            seq = pendingAccount,
            body = Extend.getJwt(),
            rid = pendingAccount,
            pageSize = 20,
            beginTime = firstMsgId,//上页的第一条记录的msgId
            category = category,
            categoryType =  categoryType,
        )
        val messTemp = fetchChatHistory(param).getOrThrow()
        if(messTemp.isNotEmpty()){
            // The scroll position is read before the insert, because the indices shift once the
            // page goes in at index 0.
            val offset = scrollState.firstVisibleItemIndex
            val lastPosition = scrollState.firstVisibleItemScrollOffset
            //刷新加载进来的数据
            messTemp.forEachIndexed { index, msg ->
                val previousMsg = messTemp.getOrNull(index - 1)
                // A message shows its avatar if it is first in the page, if it has a quote, or if
                // its sender type or name differs from the message before it; two quote-free
                // messages in a row from the same sender hide the second avatar.
                msg.showAvatar = previousMsg == null ||
                        !(msg.senderType == previousMsg.senderType &&
                                msg.senderName() == previousMsg.senderName() &&
                                msg.quote == null)
            }
            messages.addAll(0,messTemp)
            scope.launch {
                // Example: the first visible index is 3 and 20 items are inserted, so the scroll
                // goes to 23 with the old pixel offset, and the same message stays on screen.
                scrollState.scrollToItem(messTemp.size + offset, lastPosition)
            }
            setLoadState(LoadState.Finish)
        }else{
            //返回空数组
            setLoadState(LoadState.Over)
        }
    }catch (ce:CancellationException){
        //取消
    } catch (ae: RespException) {
        // Code 6032 clears the stored JWT and puts login back to Init before the Error state is
        // set.
        if(ae.code == 6032){
            Extend.jwt = ""
            setLoginUiState(PagingResult.Init)
        }
        setLoadState(LoadState.Error)
    }catch (e: Throwable){
        setLoadState(LoadState.Error)
    }
}
