package app.sport.fetch
