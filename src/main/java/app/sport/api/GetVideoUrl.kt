package app.sport.api
