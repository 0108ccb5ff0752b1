package app.api.request
