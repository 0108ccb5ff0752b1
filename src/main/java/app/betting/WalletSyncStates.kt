package app.betting

import androidx.compose.runtime.mutableStateMapOf

/** Venue wallets whose balance has been synced in this session, by venue code; cleared on logout. */
val walletSyncStates = mutableStateMapOf<String, Boolean>()
