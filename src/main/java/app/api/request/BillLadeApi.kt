package app.api.request

/** Feedback calls (FeedbackApi). */
typealias BillLadeApi = app.api.request.FeedbackApi
